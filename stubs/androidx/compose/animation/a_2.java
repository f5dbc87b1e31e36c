// Stand-in for Compose's AnimatedVisibilityKt: c is AnimatedVisibility(visible, ...): the content is shown while visible (transitions finish at once).
package androidx.compose.animation;

public final class a_2 {
    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            F.s_2 composer, int changed) {
        composer.startReplaceableGroup(visible ? 1 : 0);
        if (visible) {
            node.UiNode box = node.UiNode.begin(composer, "AnimatedVisibility");
            box.setModifier(modifier);
            F.c_2.invoke3(content, new l.u(), composer, 0);
            node.UiNode.end(composer);
        }
        composer.endReplaceableGroup();
    }
}
