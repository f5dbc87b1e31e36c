// Stand-in for Compose's ColorStyle: a text foreground of one colour.
package F0;

public class c_2 implements j_2 {
    public final long a;

    public c_2(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
