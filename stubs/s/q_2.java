// Stand-in for Compose foundation's LazyLayoutPinnedItemList.
package s;

public final class q_2 extends java.util.ArrayList<p_2> {
}
