package widgets;

import node.UiNode;

import routes.SourceStatus;

/** The main screen's small widgets: the two mode switches and the bottom-bar chips. */
public final class DetectWidgets {
    private DetectWidgets() {
    }

    /** The MapleUltra and package-detection switches side by side; each row is toggled by its label. */
    public static void ToggleRow(boolean ultraOn, Object onUltraChange, boolean packageOn, Object onPackageChange,
            F.s_2 composer, int changed) {
        composer.startReplaceableGroup(-1201884471);
        UiNode row = UiNode.begin(composer, "Row");
        toggle("MapleUltra", ultraOn, onUltraChange, composer);
        toggle("包名检测", packageOn, onPackageChange, composer);
        UiNode.end(composer);
        composer.endReplaceableGroup();
    }

    /** One switch row: the whole row toggles (as Modifier.toggleable), the Switch shows the state. */
    private static void toggle(String label, boolean checked, Object onChange, F.s_2 composer) {
        UiNode row = UiNode.begin(composer, "Row");
        row.checked = checked;
        row.onToggle = onChange;
        D.m0_2.b(label, null, 0L, a.a_2.G(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                composer, 0, 0, 131070);
        material.Switch.Switch(checked, null, null, true, composer);
        UiNode.end(composer);
    }

    /**
     * One tab's chip in the bottom bar: its label in the given colour, bold while selected.
     * onDroplet marks the copy drawn inside the moving droplet: it only repeats the chip under the
     * droplet, so it is not listed again.
     */
    public static void SourceChip(SourceStatus status, boolean selected, long color, boolean onDroplet, Object modifier,
            F.s_2 composer, int changed) {
        composer.startReplaceableGroup(status.ordinal());
        UiNode chip = UiNode.begin(composer, "Chip");
        chip.setModifier(modifier);
        chip.selected = selected;
        chip.visible = !onDroplet;
        D.m0_2.b(status.label, null, color, a.a_2.G(13), null, selected ? z0.k_2.p : null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, null, composer, 0, 0, 131070);
        UiNode.end(composer);
        composer.endReplaceableGroup();
    }
}
