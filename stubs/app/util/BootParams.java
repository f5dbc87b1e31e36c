// Stand-in for Kotlin's map builder (kotlin.collections.builders.MapBuilder, behind buildMap) as the
// files name it; app.messages.BootParams and app.common.BootParams are the same class. The builder
// itself is x1.d_2.
package app.util;

public final class BootParams extends x1.d_2 {
    /** build(): makes the map read-only and returns it. */
    public BootParams build() {
        b();
        return this;
    }
}
