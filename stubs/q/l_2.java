// Stand-in for Compose's SpacerMeasurePolicy.
package q;

public class l_2 implements k0.A {
    public static final l_2 c = new l_2();

    @Override
    public String toString() {
        return "SpacerPolicy";
    }
}
