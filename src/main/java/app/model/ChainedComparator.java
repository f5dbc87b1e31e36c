/*
 * Packs several two-step orderings into one Comparator class, picked by kind. Kinds 0 to 3 first
 * ask the wrapped comparator in keySource and use a tie-break only when it returns 0. Any other
 * kind treats keySource as a Map and compares the values found for the two numbers. DerNode items
 * tie-break on their index or on the severity of detected items, and NodeHolder items on their
 * layout node or their order field.
 */
package app.model;

import app.detect.checks.DetectUtilsKt;

import java.util.Comparator;
import java.util.Map;

import nodes.NodeHolder;

import app.scan.ui.DerNode;

public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Object keySource;

    /**
     * The one-argument form always selects kind 2, the NodeHolder layout-node tie-break.
     */
    public ChainedComparator(Comparator comparator) {
        this.kind = 2;
        this.keySource = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            // Equal primary results fall back to DerNode.index, so equal items keep a fixed
            // relative order.
            case 0:
                Comparator comparator = (Comparator) this.keySource;
                int result = comparator.compare(left, right);
                return result == 0 ? DetectUtilsKt.compareNullable(Integer.valueOf(((DerNode) left).index), Integer.valueOf(((DerNode) right).index)) : result;
            // Items that are not DETECTED get key -1, below every severity ordinal (SAFE is 0), so
            // they fall behind all detected items. The keys are passed as (right, left), which
            // reverses the order: a detected HIGH item (4) on the left against a non-detected one
            // on the right compares -1 with 4.
            case 1:
                Comparator comparator2 = (Comparator) this.keySource;
                int result2 = comparator2.compare(left, right);
                if (result2 != 0) {
                    return result2;
                }
                // Higher severity of detected items sorts first
                DerNode derNode = (DerNode) right;
                Integer severityKey = ((DetectionItem) derNode.value).status == Status.DETECTED ? Integer.valueOf(((DetectionItem) derNode.value).severity.ordinal()) : -1;
                DerNode derNode2 = (DerNode) left;
                return DetectUtilsKt.compareNullable(severityKey, ((DetectionItem) derNode2.value).status == Status.DETECTED ? Integer.valueOf(((DetectionItem) derNode2.value).severity.ordinal()) : -1);
            case 2:
                Comparator comparator3 = (Comparator) this.keySource;
                int result3 = comparator3.compare(left, right);
                if (result3 != 0) {
                    return result3;
                }
                NodeHolder nodeHolder = (NodeHolder) left;
                NodeHolder nodeHolder2 = (NodeHolder) right;
                // The tie-break is delegated to the static comparator P applied to the two layout
                // nodes.
                return androidx.compose.ui.node.a_2.P.compare(nodeHolder.layoutNode, nodeHolder2.layoutNode);
            case 3:
                Comparator comparator4 = (Comparator) this.keySource;
                int result4 = comparator4.compare(left, right);
                return result4 == 0 ? DetectUtilsKt.compareNullable(Integer.valueOf(((NodeHolder) left).order), Integer.valueOf(((NodeHolder) right).order)) : result4;
            // Any kind outside 0 to 3, including negative ones, lands here. Both numbers are
            // widened to Long before lookup, so the map must be keyed by Long values.
            default:
                Map map = (Map) this.keySource;
                return DetectUtilsKt.compareNullable((Comparable) map.get(Long.valueOf(((Number) left).longValue())), (Comparable) map.get(Long.valueOf(((Number) right).longValue())));
        }
    }

    /**
     * keySource must match the cast its kind performs: a Comparator for kinds 0 to 3 and a Map
     * otherwise. A mismatch surfaces as a ClassCastException only when compare runs.
     */
    public ChainedComparator(int kind, Object keySource) {
        this.kind = kind;
        this.keySource = keySource;
    }
}
