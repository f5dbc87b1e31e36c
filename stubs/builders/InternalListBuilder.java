// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder) as one file names it; the
// builder itself is x1.a_2.
package builders;

public final class InternalListBuilder extends x1.a_2 {
}
