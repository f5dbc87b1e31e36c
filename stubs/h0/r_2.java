// Stand-in for Compose's PointerInputChange: c its position; a() consumes it.
package h0;

public class r_2 {
    public final long c, previousPosition;
    public final boolean pressed;
    public boolean consumed;

    public r_2(long position, long previousPosition, boolean pressed) {
        this.c = position;
        this.previousPosition = previousPosition;
        this.pressed = pressed;
    }

    public void a() {
        consumed = true;
    }
}
