// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList) as some files name it; the
// list itself is EmptyList.
package app.scan.ui;

public final class EmptyIterable extends EmptyList {
    public static final EmptyIterable INSTANCE = new EmptyIterable();
    public static final EmptyIterable EMPTY = INSTANCE;

    private EmptyIterable() {
    }
}
