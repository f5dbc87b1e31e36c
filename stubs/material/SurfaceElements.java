// Stand-in for Compose material3's Surface under another name: hands on to D.j0_2.
package material;

public final class SurfaceElements {
    public static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, F.s_2 composer, int changed, int defaults) {
        D.j0_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                changed, defaults);
    }
}
