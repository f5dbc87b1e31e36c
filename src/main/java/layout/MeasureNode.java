/*
 * Coordinates one node whose size comes from a MeasurePolicy applied to the wrapped coordinator. A
 * LookaheadNode delegate exists from construction when layoutNode.k is set, or once ensureDelegate
 * runs. When a delegate exists, alignment lines come only from its cache. Drawing and placement
 * hand off to the wrapped coordinator and the measure result, adding a bounds overlay when the
 * owner's debug setting asks for it.
 */
package layout;

import android.graphics.Paint;

import graphics.DrawScope;
import graphics.PaintFactory;
import graphics.PaintHolder;
import graphics.PaintStyle;

import functions.BaselineInvoker;

import kotlin.jvm.internal.Intrinsics;

import measure.AlignmentLine;
import measure.PlaceableItem;

import platform.DebugConfig;

public final class MeasureNode extends BaseCoordinator {
    /**
     * Shared by every instance; built once with the SECONDARY style and a 1.0 stroke width.
     */
    public static final PaintHolder boundsPaint;
    public MeasurePolicy measurePolicy;
    public MeasureDelegate delegate;

    static {
        PaintHolder paint = PaintFactory.create();
        paint.applyStyle(PaintStyle.SECONDARY);
        ((Paint) paint.nativePaint).setStrokeWidth(1.0f);
        paint.setMode(1);
        boundsPaint = paint;
    }

    public MeasureNode(androidx.compose.ui.node.a_2 layoutNode, MeasurePolicy measurePolicy) {
        super(layoutNode);
        this.measurePolicy = measurePolicy;
        // Otherwise the delegate stays null until ensureDelegate creates it.
        this.delegate = layoutNode.k != null ? new LookaheadNode(this) : null;
    }

    @Override
    public final void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = new LookaheadNode(this);
        }
    }

    @Override
    public final MeasureDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final androidx.compose.ui.a_2 getCoordinator() {
        // measurePolicy must also be an androidx.compose.ui.a_2, or this cast throws; its a_4
        // field is returned.
        return ((androidx.compose.ui.a_2) this.measurePolicy).a_4;
    }

    @Override
    public final void drawNode(DrawScope canvas) {
        BaseCoordinator baseCoordinator = this.wrapped;
        Intrinsics.checkNotNull(baseCoordinator);
        // The wrapped content is drawn first so that the debug bounds are painted over it.
        baseCoordinator.draw(canvas);
        if (((DebugConfig) MissingPath.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            drawBounds(canvas, boundsPaint);
        }
    }

    @Override
    public final void placeNode(long position, float zIndex, BaselineInvoker layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // When placeSelf leaves skipPlacement set, onPlaced and child placement are both skipped.
        if (this.skipPlacement) {
            return;
        }
        onPlaced();
        getMeasureResult().placeChildren();
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        int alignment;
        MeasureDelegate measureDelegate = this.delegate;
        if (measureDelegate != null) {
            Integer num = (Integer) measureDelegate.alignmentLines.get(alignmentLine);
            // The delegate is not asked to compute here: a line absent from its cache gives
            // Integer.MIN_VALUE.
            alignment = num != null ? num.intValue() : Integer.MIN_VALUE;
        } else {
            alignment = MissingPath.computeAlignment(this, alignmentLine);
        }
        return alignment;
    }

    @Override
    public final PlaceableItem measure(long constraints) {
        setMeasurementConstraints(constraints);
        MeasurePolicy measurePolicy = this.measurePolicy;
        BaseCoordinator baseCoordinator = this.wrapped;
        Intrinsics.checkNotNull(baseCoordinator);
        // The wrapped coordinator itself is measured and becomes the measure result; onMeasured
        // runs only after the result is stored.
        setMeasureResult(measurePolicy.measure(this, baseCoordinator, constraints));
        onMeasured();
        return this;
    }
}
