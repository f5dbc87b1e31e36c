// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList).
package w1;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List a = CollectionsKt.emptyList();

    private t_2() {
    }
}
