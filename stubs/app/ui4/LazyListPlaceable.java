// Stand-in for Compose foundation's LazyLayoutItemAnimation (an item's placement animation); no members are called.
package app.ui4;

public final class LazyListPlaceable {
}
