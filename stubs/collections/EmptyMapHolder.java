// Stand-in for Kotlin's empty map singleton (kotlin.collections.EmptyMap) as some files name it; the
// map itself is app.scan.ui.EmptyMaps.
package collections;

public final class EmptyMapHolder extends app.scan.ui.EmptyMaps {
    public static final EmptyMapHolder EMPTY = new EmptyMapHolder();

    private EmptyMapHolder() {
    }
}
