// Stand-in for Compose foundation's LazyLayoutItemProvider: Item composes the item at an index (with its key).
package r;

public interface k_2 {
    void Item(int index, Object key, F.s_2 composer, int changed);
}
