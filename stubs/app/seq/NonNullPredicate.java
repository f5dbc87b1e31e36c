// Stand-in for the predicate behind Kotlin's filterNotNull (kotlin.sequences): true for non-null.
package app.seq;

import kotlin.jvm.functions.Function1;

public final class NonNullPredicate implements Function1 {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    private NonNullPredicate() {
    }

    @Override
    public Object invoke(Object element) { return element != null; }
}
