// Stand-in for Compose material3's Icon under another name: hands on to D.Q_2.
package material;

public final class IconImage {
    public static void icon(Object image, String contentDescription, Object modifier, long tint, F.s_2 composer, int changed,
            int defaults) {
        D.Q_2.a(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
