// Stand-in for Compose material3's CircularProgressIndicator (indeterminate): a progress node.
package D;

public final class b0_2 {
    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, F.s_2 composer,
            int changed) {
        node.UiNode.emit(composer, "CircularProgressIndicator").setModifier(modifier);
    }
}
