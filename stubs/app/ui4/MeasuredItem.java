// Stand-in for Compose foundation's LazyListMeasuredItem as PageLayoutResult reads it; nothing is measured here.
package app.ui4;

public final class MeasuredItem {
    public int index;
    public int size;
    public int position;
    public boolean placeholder;
    public boolean alignEnd;
    public int[] offsets = new int[0];
    public java.util.List placeables = java.util.Collections.emptyList();
    public EntryCache state;
}
