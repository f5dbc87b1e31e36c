// Stand-in for Kotlin's map builder (kotlin.collections.builders.MapBuilder, behind buildMap) as one file
// names it; the builder itself is x1.d_2.
package app.collections;

public final class MapAssembler<K, V> extends x1.d_2<K, V> {
    /** build(): makes the map read-only and returns it. */
    public MapAssembler<K, V> build() {
        b();
        return this;
    }
}
