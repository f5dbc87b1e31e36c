// Stand-in for Compose foundation's LazyLayoutItemAnimator: entries its item infos by key, value its key index map.
package app.ui4;

public final class EntryCache {
    public final java.util.HashMap entries = new java.util.HashMap();
    public Object value = s.Defaults.EMPTY;
}
