// Stand-in for Kotlin's empty map singleton (kotlin.collections.EmptyMap) under the names the
// decompiled code uses.
package app.scan.ui;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMaps {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;

    private EmptyMaps() {
    }
}
