// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList) as some files name it; the
// list itself is EmptyList.
package app.scan.ui;

public final class EmptyItems extends EmptyList {
    public static final EmptyItems INSTANCE = new EmptyItems();
    public static final EmptyItems EMPTY = INSTANCE;

    private EmptyItems() {
    }
}
