// Stand-in for Compose material3's Typography (fields in order: a displayLarge ... d headlineLarge,
// e headlineMedium, f headlineSmall, g titleLarge, h titleMedium, i titleSmall, j bodyLarge,
// k bodyMedium, l bodySmall, m labelLarge, n labelMedium, o labelSmall). Its other names
// (material.TypeScale, app.ui.material.Typography, material.TextStyles) are its superclasses.
package D;

import u0.v_2;

public class n0_2 extends material.TypeScale {
    public final v_2 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public n0_2() {
        a = v_2.of(57, 64, 400); b = v_2.of(45, 52, 400); c = v_2.of(36, 44, 400);
        d = v_2.of(32, 40, 400); e = v_2.of(28, 36, 400); f = v_2.of(24, 32, 400);
        g = v_2.of(22, 28, 400); h = v_2.of(16, 24, 500); i = v_2.of(14, 20, 500);
        j = v_2.of(16, 24, 400); k = v_2.of(14, 20, 400); l = v_2.of(12, 16, 400);
        m = v_2.of(14, 20, 500); n = v_2.of(12, 16, 500); o = v_2.of(11, 16, 500);
        headline = d;
        titleStyle = h;
        ((app.ui.material.Typography) this).bodyStyle = k;
        subtitleStyle = j;
        bodyStyle = k;
    }
}
