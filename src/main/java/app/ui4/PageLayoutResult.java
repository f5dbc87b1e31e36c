/*
 * Measure result for a lazy list. It forwards size, alignment lines and placement to a wrapped
 * MeasureResult, and keeps the measured items and scroll state so that small scrolls can shift the
 * existing items instead of measuring again. scrollBy either shifts every non-placeholder item and
 * updates scrollOffset, lastScrollDelta and hasScrolledForward, or returns false before changing
 * any of them.
 */
package app.ui4;

import java.util.List;
import java.util.Map;

import k0.MeasureResult;

import app.scan.ui.ListUtils;

public final class PageLayoutResult implements MeasureResult {
    /**
     * Item whose size bounds the new scroll offset; when it is null, scrollBy returns false.
     */
    public final MeasuredItem ownerItem;
    public int scrollOffset;
    /**
     * Set to true by the first positive delta that scrollBy accepts, and never reset there.
     */
    public boolean hasScrolledForward;
    public float lastScrollDelta;
    public final float spacing;
    public final boolean reverseLayout;
    public final List items;
    public final int viewportSize;
    public final int viewportEndOffset;
    public final int firstVisibleIndex;
    public final MeasureResult measureResult;

    public PageLayoutResult(MeasuredItem ownerItem, int scrollOffset, boolean hasScrolledForward, float lastScrollDelta, MeasureResult measureResult, float spacing, boolean reverseLayout, List items, int viewportSize, int viewportEndOffset, int firstVisibleIndex) {
        this.ownerItem = ownerItem;
        this.scrollOffset = scrollOffset;
        this.hasScrolledForward = hasScrolledForward;
        this.lastScrollDelta = lastScrollDelta;
        this.spacing = spacing;
        this.reverseLayout = reverseLayout;
        this.items = items;
        this.viewportSize = viewportSize;
        this.viewportEndOffset = viewportEndOffset;
        this.firstVisibleIndex = firstVisibleIndex;
        this.measureResult = measureResult;
    }

    /**
     * Size, alignment lines and placement all come from the wrapped result; only the scroll state
     * lives here.
     */
    @Override // k0.MeasureResult
    public final Map getLines() {
        return this.measureResult.getLines();
    }

    @Override // k0.MeasureResult
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override // k0.MeasureResult
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override // k0.MeasureResult
    public final void place() {
        this.measureResult.place();
    }

    /* Shifts the measured items by the delta when it stays inside the visible bounds; false means a new measure is needed. */
    public final boolean scrollBy(int delta, boolean updatePlaceables) {
        // Reverse layout, an empty item list or a missing owner item return false before delta is
        // examined.
        if (this.reverseLayout || this.items.isEmpty() || this.ownerItem == null) {
            return false;
        }
        // For example, scrollOffset 30 and delta 10 give 20, which is accepted only if 0 ≤ 20 <
        // owner size.
        int newOffset = this.scrollOffset - delta;
        if (newOffset < 0) {
            return false;
        }
        MeasuredItem owner = this.ownerItem;
        if (newOffset >= owner.size) {
            return false;
        }
        MeasuredItem firstItem = (MeasuredItem) ListUtils.first(this.items);
        MeasuredItem lastItem = (MeasuredItem) ListUtils.last(this.items);
        // A placeholder at either end of the list rejects the shift.
        if (firstItem.placeholder || lastItem.placeholder) {
            return false;
        }
        // The delta has to stay strictly inside the slack at both ends. With delta 10,
        // viewportSize 100, a first position of 20, viewportEndOffset 300 and a last position of
        // 250, min(80, 50) = 50 > 10, so the shift passes. Negative deltas test the items' end
        // edges against -delta in the same way.
        if (delta < 0) {
            if (Math.min((firstItem.position + firstItem.size) - this.viewportSize, (lastItem.position + lastItem.size) - this.viewportEndOffset) <= (-delta)) {
                return false;
            }
        } else if (Math.min(this.viewportSize - firstItem.position, this.viewportEndOffset - lastItem.position) <= delta) {
            return false;
        }
        // All checks have passed; state changes only from here on, so each false return above
        // leaves this result unchanged.
        this.scrollOffset -= delta;
        List list = this.items;
        int size = list.size();
        for (int itemIndex = 0; itemIndex < size; itemIndex++) {
            MeasuredItem item = (MeasuredItem) list.get(itemIndex);
            if (!item.placeholder) {
                item.position += delta;
                int[] offsets = item.offsets;
                int length = offsets.length;
                for (int offsetIndex = 0; offsetIndex < length; offsetIndex++) {
                    // Offsets are stored in pairs. alignEnd items shift the odd slots and other
                    // items the even slots, so in [a, b, c, d] an item without alignEnd shifts a
                    // and c.
                    if ((item.alignEnd && offsetIndex % 2 == 1) || (!item.alignEnd && offsetIndex % 2 == 0)) {
                        offsets[offsetIndex] = offsets[offsetIndex] + delta;
                    }
                }
                if (updatePlaceables) {
                    List placeables = item.placeables;
                    int placeableCount = placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        LazyListPlaceable placeable = (LazyListPlaceable) item.state.entries.get(item.index);
                    }
                }
            }
        }
        this.lastScrollDelta = delta;
        if (!this.hasScrolledForward && delta > 0) {
            this.hasScrolledForward = true;
        }
        return true;
    }
}
