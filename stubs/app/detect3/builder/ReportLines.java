// Stand-in for Kotlin's list builder (kotlin.collections.builders.ListBuilder, behind buildList) as one
// file names it; the builder itself is x1.a_2.
package app.detect3.builder;

public final class ReportLines extends x1.a_2 {
}
