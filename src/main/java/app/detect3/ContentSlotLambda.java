/*
 * Stateless three-argument Compose content slot, shared through INSTANCE. It draws a spacer of
 * size 12 through ScanUiHelpers.SpacerBox, or skips its group when Compose reports that nothing
 * changed.
 */
package app.detect3;

import androidx.compose.foundation.layout.SizeModifiers;
import app.scan.ui.ScanUiHelpers;
import F.s_2;
import lists.ItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.BaseModifier;

public final class ContentSlotLambda extends Lambda implements H1.f_2.ByInvoke {
    public static final ContentSlotLambda INSTANCE = new ContentSlotLambda(3);

    public ContentSlotLambda(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope uiScope = (ItemScope) obj;
        s_2 probeContext = (s_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(uiScope, "");
        // The spacer is skipped only when the change bits masked with 81 equal 16 and the composer
        // is skipping; any other combination redraws it.
        if ((changed & 81) != 16 || !probeContext.isSkipping()) {
            ScanUiHelpers.SpacerBox(probeContext, SizeModifiers.size(BaseModifier.INSTANCE, 12));
        } else {
            probeContext.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
