package app.theme;

import app.device.FingerprintField;
import app.util.Closeables;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import node.UiNode;

/**
 * Panel content of InfoItemIcon: the identity icon in the onPrimary tint, the field's label, value
 * and source, and a help button (the page's help icon) that runs the callback.
 */
public final class IconContent extends Lambda implements H1.e_2.ByInvoke {
    public final functions.Check onHelp;
    public final long onPrimary;
    public final FingerprintField field;

    public IconContent(functions.Check onHelp, long onPrimary, FingerprintField field) {
        super(2);
        this.onHelp = onHelp;
        this.onPrimary = onPrimary;
        this.field = field;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        F.s_2 composer = (F.s_2) composerArg;
        UiNode.begin(composer, "Row");
        Icon.icon(Closeables.identityIcon(), null, null, this.onPrimary, composer, 48, 4);
        UiNode.begin(composer, "Column");
        Text.text(this.field.label, null, 0L, app.kit.UiKit.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062);
        Text.text(this.field.value, null, 0L, app.kit.UiKit.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062);
        Text.text(this.field.source, null, 0L, app.kit.UiKit.sp(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131062);
        UiNode.end(composer);
        UiNode help = UiNode.begin(composer, "Button");
        help.onClick = this.onHelp;
        Icon.icon(app.iconset.IconCache.helpIcon(), null, null, 0L, composer, 48, 12);
        UiNode.end(composer);
        UiNode.end(composer);
        return Unit.INSTANCE;
    }
}
