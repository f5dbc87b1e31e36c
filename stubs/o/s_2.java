// Stand-in for Compose foundation's DefaultFlingBehavior(flingDecay).
package o;

public final class s_2 {
    public final m.w_2 a;

    public s_2(m.w_2 flingDecay) {
        a = flingDecay;
    }
}
