package components;

import node.UiNode;

/** The explainer dialogs' notice lines: a small tinted icon before a line of text. */
public final class NoticeRows {
    private NoticeRows() {
    }

    public static void noticeRow(Object icon, String text, long tint, F.s_2 composer, int changed) {
        composer.startReplaceableGroup(text.hashCode());
        UiNode.begin(composer, "Row");
        D.Q_2.a(icon, null, androidx.compose.foundation.layout.b_2.n(R.i_2.b, 18), tint, composer, 432, 0);
        D.m0_2.b(text, null, 0L, a.a_2.G(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        UiNode.end(composer);
        composer.endReplaceableGroup();
    }
}
