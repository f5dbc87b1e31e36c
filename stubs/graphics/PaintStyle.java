// Stand-in for the Compose colours the layout coordinators draw debug bounds in: PRIMARY Color.Red (the inner
// coordinator), SECONDARY Color.Blue (a layout modifier's).
package graphics;

public final class PaintStyle {
    public static final long PRIMARY = X.o_2.c(0xFFFF0000L);
    public static final long SECONDARY = X.o_2.c(0xFF0000FFL);

    private PaintStyle() {
    }
}
