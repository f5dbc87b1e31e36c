package app.ui;

import app.device.DeviceInfoKt;
import app.device.FingerprintField;
import app.device.Section;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import node.UiNode;

/**
 * Merged composable lambda class. Variant 10 is a device-page section's panel content: one InfoRow
 * per field of the section, in order.
 */
public final class ComposeScreenLambda extends Lambda implements H1.e_2.ByInvoke {
    public final int variant;
    public final Object captured;

    public ComposeScreenLambda(int variant, Object captured) {
        super(2);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        F.s_2 composer = (F.s_2) composerArg;
        Section section = (Section) this.captured;
        UiNode.begin(composer, "Column");
        int index = 0;
        for (Object field : section.fields) {
            composer.startReplaceableGroup(index++);
            DeviceInfoKt.InfoRow((FingerprintField) field, composer, 0);
            composer.endReplaceableGroup();
        }
        UiNode.end(composer);
        return Unit.INSTANCE;
    }
}
