// Stand-in for Compose material3's AlertDialog: while it is composed (open) a Dialog node shows its icon, title, text and buttons.
package D;

import node.UiNode;

public final class o_2 {
    public static void a(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, F.s_2 composer,
            int changed, int changed1, int defaults) {
        UiNode node = UiNode.begin(composer, "Dialog");
        node.setModifier(modifier);
        Object[] slots = {icon, title, text, dismissButton, confirmButton};
        for (int i = 0; i < slots.length; i++) {
            composer.startReplaceableGroup(i);
            if (slots[i] != null) {
                F.c_2.invoke2(slots[i], composer, 0);
            }
            composer.endReplaceableGroup();
        }
        UiNode.end(composer);
    }
}
