// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList) as some files name it; the
// list itself is app.scan.ui.EmptyList.
package collections;

public final class EmptyListHolder extends app.scan.ui.EmptyList {
    public static final EmptyListHolder EMPTY = new EmptyListHolder();

    private EmptyListHolder() {
    }
}
