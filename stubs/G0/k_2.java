// Stand-in for Compose's IntSize (androidx.compose.ui.unit.IntSize) as a boxed value: width in the high 32 bits.
package G0;

public class k_2 {
    public final long a;

    public k_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
