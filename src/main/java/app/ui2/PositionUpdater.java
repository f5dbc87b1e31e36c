/*
 * Computes a popup's window position from its anchor bounds and the position provider's current
 * point, and writes it into the shared LongRef. The provider keeps the last accepted point in c,
 * so a later call with a point that fails a.a_2.N reuses it. The ordinal of the provider's field a
 * decides how much of the popup's packed width is subtracted from x.
 */
package app.ui2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.detect3.l1_2;

public final class PositionUpdater extends Lambda implements H1.a_2.ByInvoke {
    /**
     * Holds the result, which is read the same way as other l1_2.c values here: x in the upper 32
     * bits, y in the lower 32.
     */
    public final Ref.LongRef layoutSink;
    public final PopupLayout popupState;
    public final G0.j_2 anchorBounds;
    public final long windowSize;
    public final long popupSize;

    public PositionUpdater(Ref.LongRef layoutSink, PopupLayout popupState, G0.j_2 anchorBounds, long popupSize, long windowSize) {
        super(0);
        this.layoutSink = layoutSink;
        this.popupState = popupState;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.popupSize = popupSize;
    }

    @Override
    public final Object invoke() {
        PopupLayout popupState = this.popupState;
        PopupPositionProvider positionProvider = popupState.getPositionProvider();
        popupState.getParentLayoutDirection();
        y.f_2 provider = (y.f_2) positionProvider;
        // Falls back to the last known anchor when the current one is not specified
        long anchor = ((W.c_2) provider.b.a.d()).a_4;
        if (!a.a_2.N(anchor)) {
            anchor = provider.c;
        }
        // The accepted point is written back even when unchanged, so c always holds the last point
        // used.
        provider.c = anchor;
        int ordinal = provider.a.ordinal();
        int alignmentOffset;
        if (ordinal != 0) {
            long popupSize = this.popupSize;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                // Example: with 200 in the upper 32 bits of popupSize, ordinal 2 gives 100,
                // ordinal 1 gives 200 and ordinal 0 gives 0; any other ordinal throws
                // NoWhenBranchMatchedException.
                alignmentOffset = (int) (popupSize >> 32) / 2;
            } else {
                alignmentOffset = (int) (popupSize >> 32);
            }
        } else {
            alignmentOffset = 0;
        }
        long rounded = l1_2.c(K1.a_2.L(W.c_2.d(anchor)), K1.a_2.L(W.c_2.e(anchor)));
        G0.j_2 bounds = anchorBounds;
        int left = bounds.a;
        int offsetConstant = G0.i_2.c;
        // Example: left 10, top 20, rounded point (30, 40) and offset 100 give x = 10 + 30 - 100 =
        // -60 and y = 60; a negative x is not clamped here.
        long rawPosition = l1_2.c(left + (int) (rounded >> 32) - alignmentOffset, bounds.b + (int) (0xffffffffL & rounded));
        this.layoutSink.element = rawPosition;
        return Unit.INSTANCE;
    }
}
