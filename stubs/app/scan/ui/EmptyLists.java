// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList) as some files name it; the
// list itself is EmptyList.
package app.scan.ui;

public final class EmptyLists extends EmptyList {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists EMPTY = INSTANCE;

    private EmptyLists() {
    }
}
