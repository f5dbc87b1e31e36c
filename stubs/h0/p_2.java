// Stand-in for Compose's PointerEventKt: h(change, ignoreConsumed) is positionChange.
package h0;

public final class p_2 {
    public static long h(r_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.consumed) {
            return 0L;
        }
        float x = Float.intBitsToFloat((int) (change.c >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float y = Float.intBitsToFloat((int) change.c) - Float.intBitsToFloat((int) change.previousPosition);
        return a.a_2.c(x, y);
    }
}
