// Stand-in for Kotlin's empty list singleton (kotlin.collections.EmptyList) under the names the
// decompiled code uses.
package app.scan.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyList() {
    }
}
