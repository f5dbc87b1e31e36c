// Stand-in for Compose's InfiniteTransition.TransitionAnimationState: a initial, b target value, k type converter, l the value state, m the animation, n finished, o start on next frame, q its transition. The value is the target at once.
package m;

public final class H_2 extends app.anim.InfiniteFloat implements F.W0_2 {
    public Object a, b;
    public final Object k;
    public final androidx.compose.runtime.ParcelableSnapshotMutableState l;
    public Y_2 m;
    public boolean n, o;
    public final K_2 q;
    public final String label;

    public H_2(K_2 transition, Object initialValue, Object targetValue, Object typeConverter, G_2 spec, String label) {
        q = transition;
        a = initialValue;
        b = targetValue;
        k = typeConverter;
        this.label = label;
        l = F.u.K(targetValue, F.Y_2.m);
        state = l;
        m = new Y_2(spec, typeConverter, initialValue, targetValue, null);
        n = true;
    }

    /** New initial/target values: the value jumps to the target. */
    public void update(Object initialValue, Object targetValue, G_2 spec) {
        if (!java.util.Objects.equals(a, initialValue) || !java.util.Objects.equals(b, targetValue)) {
            a = initialValue;
            b = targetValue;
            m = new Y_2(spec, k, initialValue, targetValue, null);
            l.setValue(targetValue);
        }
    }

    @Override
    public Object getValue() {
        return l.getValue();
    }
}
