// Stand-in for Kotlin's set builder (kotlin.collections.builders.SetBuilder, behind buildSet) as one file
// names it; the builder itself is x1.f_2.
package app.collect;

public final class PathSet extends x1.f_2 {
}
