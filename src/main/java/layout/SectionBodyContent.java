package layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import node.UiNode;

/**
 * Merged composable lambda class for settings-section bodies. Variant 7 is the notice section: the
 * notice text. Variant 6 is the about section's body, which marks the place the "机制" button
 * scrolls to with its requester.
 */
public final class SectionBodyContent extends Lambda implements H1.f_2.ByInvoke {
    public final int variant;
    public final Object captured;

    public SectionBodyContent(int variant, Object captured) {
        super(3);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        F.s_2 composer = (F.s_2) composerArg;
        if (this.variant == 7) {
            D.m0_2.b((String) this.captured, null, 0L, a.a_2.G(14), null, null, null, 0L, null, null, a.a_2.G(21), 0,
                    false, 0, 0, null, null, composer, 0, 0, 130046);
        } else {
            UiNode.begin(composer, "Column").setModifier(
                    androidx.compose.foundation.relocation.a_2.a((relocation.ScrollRequester) this.captured));
            UiNode.end(composer);
        }
        return Unit.INSTANCE;
    }
}
