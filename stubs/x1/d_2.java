// Stand-in for Kotlin's map builder (kotlin.collections.builders.MapBuilder, behind buildMap/buildSet);
// q is its size.
package x1;

import java.util.AbstractMap;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;

public class d_2<K, V> extends AbstractMap<K, V> {
    private final MapBuilder backing = new MapBuilder();
    public int q;

    /** build(): makes the map read-only and returns it. */
    public d_2 b() {
        backing.build();
        return this;
    }

    @Override public V put(K key, V value) {
        V old = (V) backing.put(key, value);
        q = backing.size();
        return old;
    }

    @Override public V remove(Object key) {
        V old = (V) backing.remove(key);
        q = backing.size();
        return old;
    }

    @Override public V get(Object key) { return (V) backing.get(key); }
    @Override public boolean containsKey(Object key) { return backing.containsKey(key); }
    @Override public int size() { return backing.size(); }
    @Override public Set<Entry<K, V>> entrySet() { return backing.entrySet(); }
}
