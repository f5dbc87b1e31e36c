// Stand-in for Compose's Offset(x, y), under the name one file gives it.
package pack;

public class Offsets {
    public static long offset(float x, float y) {
        return W.c_2.pack(x, y);
    }
}
