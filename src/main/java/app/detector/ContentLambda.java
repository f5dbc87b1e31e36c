/*
 * Stores the arguments of one of two composables and replays them when invoked. Kind 0 calls
 * DetectionUtils.ActionButton and kind 1 calls ColorDrawing.drawColored. The constructor used
 * fixes the kind, and both paths forward the stored flags with the lowest bit set.
 */
package app.detector;

import app.detect.report.DetectionUtils;
import app.ui.Flags;
import F.s_2;
import app.ui.callback.DrawingFunc;
import R.Scope;
import app.ui.paint.ColorDrawing;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements H1.e_2.ByInvoke {
    public final int kind;
    public final Scope modifier;
    public final Function0 callback;
    public final boolean enabled;
    public final int flags;

    /**
     * Drawing variant. The callback must be a DrawingFunc because invoke casts it back.
     */
    public ContentLambda(Scope scope, DrawingFunc drawingFunc, boolean z, int i) {
        super(2);
        this.kind = 1;
        this.modifier = scope;
        this.callback = drawingFunc;
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        s_2 probeContext = (s_2) obj;
        ((Number) obj2).intValue();
        // Any kind other than 0 takes the drawing path.
        switch (i) {
            case 0:
                DetectionUtils.ActionButton(this.enabled, this.callback, this.modifier, probeContext, Flags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ColorDrawing.drawColored(this.modifier, (DrawingFunc) this.callback, this.enabled, probeContext, Flags.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Button variant; kind 0.
     */
    public ContentLambda(boolean z, Function0 function0, Scope scope, int i) {
        super(2);
        this.kind = 0;
        this.enabled = z;
        this.callback = function0;
        this.modifier = scope;
        this.flags = i;
    }
}
