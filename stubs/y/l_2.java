// Stand-in for Compose's Selection (start and end anchors).
package y;

public final class l_2 {
    public final Object a, b;

    public l_2(Object start, Object end) {
        a = start;
        b = end;
    }
}
