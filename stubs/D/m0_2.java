// Stand-in for Compose material3's Text (TextKt.Text): a Text node showing the string.
package D;

import node.UiNode;

public final class m0_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, F.s_2 composer, int changed,
            int changed1, int defaults) {
        UiNode node = UiNode.emit(composer, "Text");
        node.text = text;
        node.setModifier(modifier);
    }
}
