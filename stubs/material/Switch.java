// Stand-in for Compose material3's Switch (and Checkbox): a toggleable node with its checked state and onCheckedChange.
package material;

import node.UiNode;

public final class Switch {
    static void toggleable(String kind, boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            F.s_2 composer) {
        UiNode node = UiNode.emit(composer, kind);
        node.setModifier(modifier);
        node.checked = checked;
        node.enabled = enabled;
        node.onToggle = onCheckedChange;
    }

    /** Switch(checked, onCheckedChange, modifier, enabled): onCheckedChange gets the new value. */
    public static void Switch(boolean checked, Object onCheckedChange, Object modifier, boolean enabled, F.s_2 composer) {
        toggleable("Switch", checked, onCheckedChange, modifier, enabled, composer);
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled). */
    public static void Checkbox(boolean checked, Object onCheckedChange, Object modifier, boolean enabled,
            F.s_2 composer) {
        toggleable("Checkbox", checked, onCheckedChange, modifier, enabled, composer);
    }
}
