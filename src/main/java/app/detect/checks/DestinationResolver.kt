/*
 * Picks a transition value for a navigation entry by walking the destination hierarchy of the
 * entry's ComposeNavigator.Destination and taking the first non-null answer from a per-destination
 * function property. If none answers, it falls back to one of two supplied resolvers. The boolean
 * in visibility.c selects both the property that is asked (u or s when kind is 0, v or t
 * otherwise) and the fallback, with true meaning primaryResolver.
 */
package app.detect.checks

import androidx.navigation.compose.ComposeNavigator
import app.detect.util.Closeables
import kotlin.jvm.internal.Lambda

/**
 * Resolves a transition for the back stack entry of a scope: the first one that a
 * [ComposeNavigator.Destination] in the entry's hierarchy supplies, else the result
 * of [primaryResolver] or [fallbackResolver], chosen by the navigator state.
 * [kind] 0 reads the entry from `c()`; any other value reads it from `a()`.
 */
class DestinationResolver(
    @JvmField val visibility: d1.i_2,
    @JvmField val primaryResolver: (Any?) -> Any?,
    @JvmField val fallbackResolver: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // kind is fixed at construction, so every call on one instance takes the same branch. The
        // branches differ only in the entry accessor they read, the properties they query and the
        // result type they cast to.
        when (kind) {
            0 -> {
                val result = p1 as l.o_2<*>
                // The cast throws ClassCastException if the entry's destination is not a
                // ComposeNavigator.Destination.
                val dest = (result.c() as c1.h_2).b as ComposeNavigator.Destination
                // The flag is read on every call, so if it changes between calls, both the queried
                // property and the fallback resolver switch.
                if (visibility.c.value) {
                    val kt = c1.u.q
                    // firstNotNullOfOrNull stops at the first destination whose u is set and
                    // returns non-null. Destinations that are not ComposeNavigator.Destination, or
                    // whose u is null, are skipped.
                    val resolved = Closeables.hierarchy(dest)
                        .firstNotNullOfOrNull { destination -> (destination as? ComposeNavigator.Destination)?.let { resolver -> resolver.u?.invoke(result) as l.G_2? } }
                    // primaryResolver runs only when no destination in the hierarchy supplied a
                    // value, and its own result may still be null.
                    if (resolved == null) return primaryResolver.invoke(result) as l.G_2?
                    return resolved
                }
                val kt = c1.u.q
                val resolved = Closeables.hierarchy(dest)
                    .firstNotNullOfOrNull { destination -> (destination as? ComposeNavigator.Destination)?.let { resolver -> resolver.s?.invoke(result) as l.G_2? } }
                if (resolved == null) return fallbackResolver.invoke(result) as l.G_2?
                return resolved
            }
            else -> {
                val result = p1 as l.o_2<*>
                val dest = (result.a() as c1.h_2).b as ComposeNavigator.Destination
                if (visibility.c.value) {
                    val kt = c1.u.q
                    val resolved = Closeables.hierarchy(dest)
                        .firstNotNullOfOrNull { destination -> (destination as? ComposeNavigator.Destination)?.let { resolver -> resolver.v?.invoke(result) as l.H_2? } }
                    if (resolved == null) return primaryResolver.invoke(result) as l.H_2?
                    return resolved
                }
                val kt = c1.u.q
                val resolved = Closeables.hierarchy(dest)
                    .firstNotNullOfOrNull { destination -> (destination as? ComposeNavigator.Destination)?.let { resolver -> resolver.t?.invoke(result) as l.H_2? } }
                if (resolved == null) return fallbackResolver.invoke(result) as l.H_2?
                return resolved
            }
        }
    }
}
