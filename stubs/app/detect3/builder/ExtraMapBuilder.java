// Stand-in for Kotlin's map builder (kotlin.collections.builders.MapBuilder, behind buildMap) as one file
// names it; the builder itself is x1.d_2.
package app.detect3.builder;

public final class ExtraMapBuilder extends x1.d_2 {
    /** build(): makes the map read-only and returns it. */
    public ExtraMapBuilder build() {
        b();
        return this;
    }
}
