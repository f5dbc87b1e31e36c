/*
 * Coordinates a layout node's children rather than a single measured element. measure marks each
 * child and hands their measurables to the node's own measuring step. drawNode paints every child
 * that passes C() in index order. hitTestChildren tests those children in reverse index order, so
 * the child drawn last is tested first. placeNode places this coordinator and calls markPlaced on
 * the node's UnitValue. Alignment lines come from an optional DelegateNode, or else from a child
 * layout pass run on demand. A TailNode made in the constructor serves as getCoordinator's result.
 */
package layout;

import android.graphics.Paint;

import collection.MutableVector;

import graphics.DrawScope;
import graphics.PaintFactory;
import graphics.PaintHolder;
import graphics.PaintStyle;

import functions.BaselineInvoker;

import measure.AlignmentLine;
import measure.PlaceableItem;

import platform.DebugConfig;

import util.Closeables;

public final class RootLayoutNode extends BaseCoordinator {
    /**
     * Shared by every instance; styled with PRIMARY, where MeasureNode's bounds paint uses
     * SECONDARY.
     */
    public static final PaintHolder boundsPaint;
    public final TailNode coordinator;
    public MeasureDelegate delegate;

    static {
        PaintHolder paint = PaintFactory.create();
        paint.applyStyle(PaintStyle.PRIMARY);
        ((Paint) paint.nativePaint).setStrokeWidth(1.0f);
        paint.setMode(1);
        boundsPaint = paint;
    }

    public RootLayoutNode(androidx.compose.ui.node.a_2 layoutNode) {
        super(layoutNode);
        // Creates the TailNode that getCoordinator returns, sets its l_3 to 0 and points its p
        // field back at this coordinator.
        TailNode tailNode = new TailNode();
        tailNode.l_3 = 0;
        this.coordinator = tailNode;
        tailNode.p = this;
        // As in MeasureNode, the delegate exists from the start only when layoutNode.k is set;
        // ensureDelegate creates it later otherwise.
        this.delegate = layoutNode.k != null ? new DelegateNode(this) : null;
    }

    @Override
    public final void ensureDelegate() {
        if (this.delegate == null) {
            this.delegate = new DelegateNode(this);
        }
    }

    @Override
    public final MeasureDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public final androidx.compose.ui.a_2 getCoordinator() {
        return this.coordinator;
    }

    @Override
    public final void hitTestChildren(ErrorPath errorPath, long position, FingerprintAnalyzer hitResult, boolean isTouchEvent, boolean isInLayer) {
        boolean hit;
        androidx.compose.ui.node.a_2 layoutNode = this.layoutNode;
        // A node that errorPath rejects counts as a miss, and none of its children are tested.
        if (!errorPath.accepts(layoutNode)) {
            hit = false;
        } else {
            Layer layer = this.layer;
            // A valid position hits when there is no layer, hasLayer is false, or the layer
            // contains the position.
            if (Closeables.isValid(position) && (layer == null || !this.hasLayer || layer.contains(position))) {
                hit = true;
            } else {
                // Touch events may still hit when the distance to the node is finite
                float distance;
                // For touch events, a miss still counts when the distance to the touch target is
                // finite and not NaN. isInLayer is cleared so the children are tested as outside a
                // layer.
                if (isTouchEvent && !Float.isInfinite(distance = hitDistance(position, touchTargetSize())) && !Float.isNaN(distance)) {
                    hit = true;
                    isInLayer = false;
                } else {
                    hit = false;
                }
            }
        }
        if (hit) {
            // hitResult.depth is restored after the loop, so the child tests do not change the
            // depth the caller sees.
            int savedDepth = hitResult.depth;
            MutableVector children = layoutNode.s();
            int size = children.size;
            if (size > 0) {
                Object[] content = children.content;
                int index = size - 1;
                // Children are visited from the topmost to the bottommost one
                childLoop:
                do {
                    androidx.compose.ui.node.a_2 layoutChild = (androidx.compose.ui.node.a_2) content[index];
                    if (layoutChild.C()) {
                        errorPath.hitTestChild(layoutChild, position, hitResult, isTouchEvent, isInLayer);
                        // lastHit packs a float in its high 32 bits and an int in its low 32 bits.
                        // While the float is not negative or the int is 0, the loop moves on to
                        // the next sibling as usual.
                        long lastHit = hitResult.lastHit();
                        if (Float.intBitsToFloat((int) (lastHit >> 32)) < 0.0f && ((int) (lastHit & 4294967295L)) != 0) {
                            // After such a hit, the loop stops unless a HitFilterNode reached
                            // below returns true from sharesWithSiblings. The break here, the
                            // break after the scan and the exception all end the search over lower
                            // siblings.
                            androidx.compose.ui.a_2 head = layoutChild.D.c.findHeadNode(MissingPath.maskOf(16));
                            if (head == null || !head.u_2) {
                                break;
                            }
                            androidx.compose.ui.a_2 tail = head.a_4;
                            if (!tail.u_2) {
                                // The head's a_4 node must be attached (u_2 true) before its
                                // descendants are walked.
                                throw new IllegalStateException("visitLocalDescendants called on an unattached node".toString());
                            }
                            // Nothing in the chain can match unless the a_4 node's l_3 has bit 16,
                            // so the scan is skipped and the loop ends.
                            if ((tail.l_3 & 16) != 0) {
                                for (androidx.compose.ui.a_2 nodeChild = tail.n_3; nodeChild != null; nodeChild = nodeChild.n_3) {
                                    if ((nodeChild.k & 16) != 0) {
                                        // Runs a depth-first walk with pending as a stack. A
                                        // delegating node with exactly one matching delegate moves
                                        // current onto it without using the stack. With two or
                                        // more, every match is pushed and popped in turn: for
                                        // three matches, the first is pushed when the second
                                        // appears, then the second and third are pushed.
                                        MutableVector pending = null;
                                        androidx.compose.ui.a_2 current = nodeChild;
                                        while (current != null) {
                                            if (current instanceof HitFilterNode) {
                                                if (((HitFilterNode) current).sharesWithSiblings()) {
                                                    // Let the next sibling be hit tested as well
                                                    hitResult.depth = hitResult.count - 1;
                                                    continue childLoop;
                                                }
                                            } else if ((current.k & 16) != 0 && (current instanceof m0.m_2)) {
                                                int matches = 0;
                                                for (androidx.compose.ui.a_2 delegated = ((m0.m_2) current).w; delegated != null; delegated = delegated.n_3) {
                                                    if ((delegated.k & 16) != 0) {
                                                        matches++;
                                                        if (matches == 1) {
                                                            current = delegated;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new MutableVector(new androidx.compose.ui.a_2[16]);
                                                            }
                                                            if (current != null) {
                                                                pending.add(current);
                                                                current = null;
                                                            }
                                                            pending.add(delegated);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    // A single match continues with that delegate as
                                                    // current, without popping pending.
                                                    continue;
                                                }
                                            }
                                            // The next node comes from pending; the walk for this
                                            // chain node ends when that yields null.
                                            current = MissingPath.pop(pending);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                } while (--index >= 0);
            }
            // Restored on every path out of the loop, including the early breaks.
            hitResult.depth = savedDepth;
        }
    }

    @Override
    public final void drawNode(DrawScope canvas) {
        androidx.compose.ui.node.a_2 layoutNode = this.layoutNode;
        StateHolder owner = MissingPath.requireOwner(layoutNode);
        MutableVector children = layoutNode.s();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            int i = 0;
            // Children are drawn in ascending index order, so higher indexes paint over lower
            // ones. This is the reverse of the hit-test order.
            do {
                androidx.compose.ui.node.a_2 child = (androidx.compose.ui.node.a_2) content[i];
                if (child.C()) {
                    child.j(canvas);
                }
                i++;
            } while (i < size);
        }
        // The bounds overlay is drawn after all children.
        if (((DebugConfig) owner).getShowLayoutBounds()) {
            drawBounds(canvas, boundsPaint);
        }
    }

    @Override
    public final void placeNode(long position, float zIndex, BaselineInvoker layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // Stops before onPlaced and markPlaced, the same as MeasureNode. Here the children are not
        // placed directly; markPlaced on the node's UnitValue is called instead.
        if (this.skipPlacement) {
            return;
        }
        onPlaced();
        this.layoutNode.E.o.markPlaced();
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        int alignment;
        // With a delegate, the delegate computes the line itself rather than answering from a
        // cache.
        MeasuredPlaceable placeable = this.delegate;
        if (placeable != null) {
            alignment = placeable.calculateAlignmentLine(alignmentLine);
        } else {
            UnitValue unitValue = this.layoutNode.E.o;
            LayoutState layoutState = unitValue.state;
            int phase = layoutState.phase;
            PassState passState = unitValue.alignmentState;
            // A query during phase 1 is recorded as happening during measure. If alignment data is
            // dirty, both needsLayout and needsRelayout are raised. A query in any other phase is
            // recorded as happening during layout.
            if (phase == 1) {
                passState.queriedDuringMeasure = true;
                if (passState.dirty) {
                    layoutState.needsLayout = true;
                    layoutState.needsRelayout = true;
                }
            } else {
                passState.queriedDuringLayout = true;
            }
            // placingForAlignment is true only for the duration of layoutChildren, so placement
            // done in that pass can tell it was run to collect alignment lines.
            unitValue.innerNode().placingForAlignment = true;
            unitValue.layoutChildren();
            unitValue.innerNode().placingForAlignment = false;
            Integer num = (Integer) passState.lines.get(alignmentLine);
            // A line that the pass did not produce reads back as Integer.MIN_VALUE.
            alignment = num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        return alignment;
    }

    @Override
    public final PlaceableItem measure(long constraints) {
        setMeasurementConstraints(constraints);
        androidx.compose.ui.node.a_2 layoutNode = this.layoutNode;
        MutableVector children = layoutNode.t();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            int i = 0;
            do {
                ((androidx.compose.ui.node.a_2) content[i]).E.o.usage = 3;
                i++;
            } while (i < size);
        }
        // The node's w.a call receives this scope, the measurables from its UnitValue and the
        // constraints; what it returns is stored as the measure result before onMeasured runs.
        setMeasureResult(layoutNode.w.a(this, layoutNode.E.o.measurables(), constraints));
        onMeasured();
        return this;
    }
}
