// Stand-in for Kotlin's empty map singleton (kotlin.collections.EmptyMap) under the names the
// decompiled code uses.
package app.scan.ui;

import java.util.AbstractMap;
import java.util.Set;

import kotlin.collections.MapsKt;

public class EmptyMaps extends AbstractMap {
    public static final EmptyMaps INSTANCE = new EmptyMaps();
    public static final EmptyMaps EMPTY = INSTANCE;
    public static final EmptyMaps instance = INSTANCE;

    protected EmptyMaps() {
    }

    @Override public Set entrySet() { return MapsKt.emptyMap().entrySet(); }
}
