// Stand-in for Compose's BoxWithConstraintsScope, under the name one file gives it: the constraints and density.
package layout2;

public class FingerprintAnalyzer extends layouts.ConstraintsScope {
    public final G0.Density density;

    public FingerprintAnalyzer(long constraints, G0.b_2 density) {
        super(constraints);
        this.density = density::e;
    }
}
