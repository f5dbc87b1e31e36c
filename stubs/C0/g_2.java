// Stand-in for Compose's SplineBasedFloatDecayAnimationSpec (over a Density), which the font adapter slot also names;
// b holds the platform font loader when used as that adapter.
package C0;

public class g_2 {
    public final G0.b_2 density;
    public Object b;

    public g_2(G0.b_2 density) {
        this.density = density;
    }
}
