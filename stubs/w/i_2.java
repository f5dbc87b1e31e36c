// Stand-in for Compose text's helper b(width): the ceiling of a float width as an int (ceilToIntPx).
package w;

public final class i_2 {
    public static int b(float width) {
        return (int) Math.ceil(width);
    }
}
