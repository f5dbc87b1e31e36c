// Stand-in for Compose's TypefaceResult.Immutable: a is the typeface, a() whether it may be cached.
package z0;

public final class r_2 {
    public final Object a;
    private final boolean cacheable;

    public r_2(Object value, boolean cacheable) {
        this.a = value;
        this.cacheable = cacheable;
    }

    public boolean a() {
        return cacheable;
    }
}
