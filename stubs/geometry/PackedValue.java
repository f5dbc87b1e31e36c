// Stand-in for Compose's Color as a boxed value, under the name one file gives it.
package geometry;

public class PackedValue extends X.s_2 {
    public final long packed;

    public PackedValue(long packed) {
        super(packed);
        this.packed = packed;
    }
}
