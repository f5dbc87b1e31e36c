// Stand-in for Compose's DisposableEffectImpl: runs the effect when it enters the composition and
// disposes its result when it leaves.
package F;

public final class K_2 implements s_2.Observer {
    private final Object effect;
    private L_2 onDispose;

    public K_2(Object effect) {
        this.effect = effect;
    }

    @Override
    public void remembered() {
        onDispose = (L_2) c_2.invoke1(effect, new M_2());
    }

    @Override
    public void forgotten() {
        if (onDispose != null) {
            onDispose.a();
        }
        onDispose = null;
    }
}
