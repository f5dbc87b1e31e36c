// Stand-in for Compose's Offset.Zero and Offset.Infinite, under the name one file gives it.
package offsets;

public class Offsets {
    public static final long zero = W.c_2.b;
    public static final long infinite = W.c_2.c;
}
