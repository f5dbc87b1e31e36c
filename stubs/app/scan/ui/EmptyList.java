// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList) under the names the
// decompiled code uses.
package app.scan.ui;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public class EmptyList extends AbstractList implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList instance = INSTANCE;

    private static final List EMPTY_LIST = CollectionsKt.emptyList();

    protected EmptyList() {
    }

    @Override public Object get(int index) { return EMPTY_LIST.get(index); }
    @Override public int size() { return 0; }
}
