// Stand-in for Compose foundation's LazyListInterval(key, type, item): keys and content types by index (may be null), and the item content (LazyItemScope, index).
package r;

public final class e_2 {
    public final Object a, b, c;

    public e_2(Object key, Object type, Object item) {
        a = key;
        b = type;
        c = item;
    }
}
