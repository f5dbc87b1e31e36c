// Stand-in for an empty default value (EMPTY) used by ScrollToItemAction's entry cache.
package s;

public final class Defaults {
    public static final Object EMPTY = java.util.Collections.emptyMap();
}
