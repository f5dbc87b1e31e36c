// Stand-in for Compose's DecayAnimationSpecImpl over a float decay (a).
package m;

public final class w_2 implements G_2 {
    public final Object a;

    public w_2(Object floatDecaySpec) {
        a = floatDecaySpec;
    }
}
