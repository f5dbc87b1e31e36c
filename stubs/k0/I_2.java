// Stand-in for Compose's Placeable (androidx.compose.ui.layout.Placeable): its measured size and where it was placed.
package k0;

public class I_2 {
    /** width, height. */
    public int a, b;
    public int x, y;

    public I_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
