/*
 * Zero-argument click handler that first sends a code to $action (cast to d0.b_2) and then calls
 * $onClick; $key1 only picks the code.
 */
package app.detector;

public final class ClickCallbackLambda extends I1.i_2 implements H1.a_2 {
    public final int $key1;
    public final d0.a_2 $action;
    public final H1.a_2 $onClick;

    public ClickCallbackLambda(d0.a_2 action, H1.a_2 onClick, int key1) {
        super(0);
        this.$key1 = key1;
        this.$action = action;
        this.$onClick = onClick;
    }

    @Override
    public final Object d() {
        // Only key 1 passes 0; keys 0, 2, 3, 4 and any other value all pass 9. The action always
        // runs before $onClick, and an action that is not a d0.b_2 throws ClassCastException.
        switch (this.$key1) {
            case 0:
                ((d0.b_2) this.$action).a(9);
                this.$onClick.d();
                return v1.l_2.a;
            case 1:
                ((d0.b_2) this.$action).a(0);
                this.$onClick.d();
                return v1.l_2.a;
            case 2:
                ((d0.b_2) this.$action).a(9);
                this.$onClick.d();
                return v1.l_2.a;
            case 3:
                ((d0.b_2) this.$action).a(9);
                this.$onClick.d();
                return v1.l_2.a;
            case 4:
                ((d0.b_2) this.$action).a(9);
                this.$onClick.d();
                return v1.l_2.a;
            default:
                ((d0.b_2) this.$action).a(9);
                this.$onClick.d();
                return v1.l_2.a;
        }
    }
}
