// Stand-in for Compose's BoxMeasurePolicy: the content alignment (a_4) and propagateMinConstraints.
package q;

public class p_2 implements k0.A {
    public final R.d_2 a_4;
    public final boolean b;

    public p_2(R.d_2 alignment, boolean propagateMinConstraints) {
        this.a_4 = alignment;
        this.b = propagateMinConstraints;
    }
}
