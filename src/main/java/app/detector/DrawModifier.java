/*
 * Builds, inside composition, a modifier that pairs a layout callback with a draw callback over
 * shared remembered state. Each call remembers four values, each in its own group: a color state
 * that starts unspecified, a RenderNode, a one-element float array that starts at -1, and a
 * callback over the color state. Each value is created only on first composition. The owner and
 * scale go to the draw lambda along with these values. The group starts and ends must keep this
 * order, because remembered values are read back by slot position.
 */
package app.detector;

import android.graphics.RenderNode;
import effects.DrawLambda;
import functions.BaselineInvoker;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;
import paint.Color;
import platform.MeasureLambda;
import platform.RenderNodeFactory;
import runtime.ComposerEmpty;
import app.ui.Flags;
import app.ui.Flow;
import F.s_2;
import runtime.StateDefaults;
import ui.ModifierCompanion;
import R.Scope;

public final class DrawModifier extends LambdaBase implements Function3 {
    /**
     * Forwarded unchanged to the draw lambda on every call.
     */
    public final GlowState owner;
    /**
     * Forwarded unchanged to the draw lambda together with the owner.
     */
    public final float scale;

    public DrawModifier(GlowState glowState, float scale) {
        super(3);
        this.owner = glowState;
        this.scale = scale;
    }

    @Override // Function3
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Scope composed = (Scope) modifier;
        s_2 probeContext = (s_2) composer;
        // Rejects a null receiver before any group is opened.
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        probeContext.startReplaceableGroup(-1899672937);
        probeContext.startReplaceableGroup(19450857);
        Object nextSlot = probeContext.nextSlot();
        StateDefaults empty = ComposerEmpty.EMPTY;
        // EMPTY means nothing is remembered in this slot yet. Only then is the value created and
        // stored, so later recompositions get the same object back.
        if (nextSlot == empty) {
            long unspecified = Color.UNSPECIFIED;
            nextSlot = Flags.createState(new Color(unspecified), StateDefaults.NEVER_EQUAL);
            probeContext.updateRememberedValue(nextSlot);
        }
        Flow flow = (Flow) nextSlot;
        probeContext.end(false);
        probeContext.startReplaceableGroup(19452780);
        Object nextSlot2 = probeContext.nextSlot();
        if (nextSlot2 == empty) {
            nextSlot2 = RenderNodeFactory.createRenderNode();
            probeContext.updateRememberedValue(nextSlot2);
        }
        RenderNode renderNode = (RenderNode) nextSlot2;
        probeContext.end(false);
        probeContext.startReplaceableGroup(19455071);
        Object nextSlot3 = probeContext.nextSlot();
        if (nextSlot3 == empty) {
            // A mutable one-element holder that the draw lambda can update in place; -1 is its
            // starting value.
            nextSlot3 = new float[]{-1.0f};
            probeContext.updateRememberedValue(nextSlot3);
        }
        float[] cachedValue = (float[]) nextSlot3;
        probeContext.end(false);
        ModifierCompanion modifierCompanion = ModifierCompanion.$$INSTANCE;
        probeContext.startReplaceableGroup(19457701);
        Object nextSlot4 = probeContext.nextSlot();
        if (nextSlot4 == empty) {
            // This callback and the draw lambda receive the same color state object.
            nextSlot4 = new MeasureLambda(flow, 1);
            probeContext.updateRememberedValue(nextSlot4);
        }
        BaselineInvoker onLayout = (BaselineInvoker) nextSlot4;
        probeContext.end(false);
        // The layout-callback modifier wraps ModifierCompanion, and the draw modifier wraps that
        // result.
        Scope drawBehind = androidx.compose.ui.draw.a_2.a(androidx.compose.ui.layout.a_2.b(modifierCompanion, onLayout),
                new DrawLambda(this.owner, this.scale, cachedValue, renderNode, flow, 1));
        // Closes the outer group opened at the start; the modifier is returned after it.
        probeContext.end(false);
        return drawBehind;
    }
}
