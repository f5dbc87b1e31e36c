// Stand-in for Compose's Placeable.PlacementScope: placing records the position on the placeable.
package k0;

public class H_2 {
    /** place(placeable, x, y, zIndex). */
    public static void c(I_2 placeable, int x, int y, float zIndex) {
        placeable.x = x;
        placeable.y = y;
    }

    /** place(x, y). */
    public static void d(H_2 scope, I_2 placeable, int x, int y) {
        c(placeable, x, y, 0f);
    }

    /** placeRelative(x, y). */
    public static void g(H_2 scope, I_2 placeable, int x, int y) {
        c(placeable, x, y, 0f);
    }

    /** placeRelativeWithLayer(x, y). */
    public static void h(H_2 scope, I_2 placeable, int x, int y) {
        c(placeable, x, y, 0f);
    }
}
