// Stand-in for Compose foundation's LazyLayout interval (a its start index).
package s;

public final class d_2 {
    public final int a, b;
    public final Object c;

    public d_2(int startIndex, int size, Object value) {
        a = startIndex;
        b = size;
        c = value;
    }
}
