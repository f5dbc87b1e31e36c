/*
 * Wraps a BaselineInvoker and a DetectionItem as a Callable, whose call() applies the invoker to
 * the stored item and returns the result cast to DetectionItem.
 */
package app.detect3;

import functions.BaselineInvoker;
import app.model.DetectionItem;
import java.util.concurrent.Callable;

public final class BlockCallable implements Callable {
    public final int variant;
    public final BaselineInvoker block;
    public final DetectionItem base;

    public BlockCallable(BaselineInvoker blockBaselineInvoker, DetectionItem detectionItem, int i) {
        this.variant = i;
        this.block = blockBaselineInvoker;
        this.base = detectionItem;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every variant value, including 0, takes the same path. A result that is not a
        // DetectionItem fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                return (DetectionItem) this.block.invoke(this.base);
            default:
                return (DetectionItem) this.block.invoke(this.base);
        }
    }
}
