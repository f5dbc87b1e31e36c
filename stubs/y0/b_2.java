// Stand-in for Compose's font result LruCache: b(key, value) puts, c(key) removes.
package y0;

public final class b_2 {
    private final java.util.LinkedHashMap<Object, Object> map;

    public b_2(int maxSize) {
        map = new java.util.LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(java.util.Map.Entry<Object, Object> eldest) {
                return size() > maxSize;
            }
        };
    }

    public synchronized Object b(Object key, Object value) {
        return map.put(key, value);
    }

    public synchronized Object c(Object key) {
        return map.remove(key);
    }
}
