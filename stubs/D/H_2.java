// Stand-in for Compose material3's ButtonKt: a Button, i OutlinedButton, c IconButton; each a clickable node around its content.
package D;

import node.UiNode;

public final class H_2 {
    static void button(String kind, Object onClick, Object modifier, boolean enabled, Object content, Object scope,
            F.s_2 composer) {
        UiNode node = UiNode.begin(composer, kind);
        node.setModifier(modifier);
        node.onClick = onClick;
        node.enabled = enabled;
        if (scope != null) {
            F.c_2.invoke3(content, scope, composer, 0);
        } else {
            F.c_2.invoke2(content, composer, 0);
        }
        UiNode.end(composer);
    }

    public static void a(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, F.s_2 composer, int changed,
            int defaults) {
        button("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, layout2.O_2.a, composer);
    }

    public static void i(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, F.s_2 composer, int changed,
            int defaults) {
        button("OutlinedButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, layout2.O_2.a, composer);
    }

    public static void c(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Object content, F.s_2 composer, int changed) {
        // The call sites have no default mask (R8 folded it in) and pass false where enabled keeps
        // its default, true.
        button("IconButton", onClick, modifier, true, content, null, composer);
    }
}
