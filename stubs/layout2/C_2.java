// Stand-in for Compose's BoxWithConstraintsScopeImpl (density and constraints of a subcomposing box).
package layout2;

public class C_2 extends FingerprintAnalyzer {
    public final Object scope;

    public C_2(Object measureScope, G0.b_2 density) {
        super(G0.a_2.pack(0, G0.a_2.INFINITY, 0, G0.a_2.INFINITY), density);
        this.scope = measureScope;
    }
}
