// Stand-in for Compose's CompositionLocal (base of every composition local): a key with a default.
package F;

public class N_2 implements runtime.LocalKey, app.ui.CompositionLocal, app.ui.LocalKey, F.LocalKey {
    private final Object defaultFactory;

    /** defaultFactory: a Function0 giving the value read where none is provided (may throw). */
    public N_2(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : c_2.invoke0(defaultFactory);
    }

    /** provides value: the pair CompositionLocalProvider takes. */
    public final o0 a(Object value) {
        return new o0(this, value);
    }

    public final o0 provides(Object value) {
        return new o0(this, value);
    }
}
