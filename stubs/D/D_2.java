// Stand-in for Compose material3's ColorScheme (fields in constructor order: a primary, b onPrimary,
// c primaryContainer, ... s onSurfaceVariant, w error, y errorContainer, A outline, B outlineVariant).
// Its other names (material.ThemeColors, app.theme.AppColors, material.AppColors,
// app.ui.material.ColorScheme, D.ColorScheme) are its superclasses, so the same object reads as each.
package D;

public class D_2 extends material.ThemeColors {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, A, B, C;

    public D_2(long[] c) {
        a = c[0]; b = c[1]; this.c = c[2]; d = c[3]; e = c[4]; f = c[5]; g = c[6]; h = c[7]; i = c[8]; j = c[9];
        k = c[10]; l = c[11]; m = c[12]; n = c[13]; o = c[14]; p = c[15]; q = c[16]; r = c[17]; s = c[18];
        t = c[19]; u = c[20]; v = c[21]; w = c[22]; x = c[23]; y = c[24]; z = c[25]; A = c[26]; B = c[27]; C = c[28];
        primary = a; onPrimary = b; primaryContainer = this.c; secondary = f; tertiary = j; background = n;
        surface = p; onSurface = q; surfaceVariant = r; onSurfaceVariant = s; error = w; errorContainer = y;
        outline = A; outlineVariant = B;
        accent = a; secondaryText = s; textPrimary = q; textSecondary = s; warning = w; border = A;
        divider = B; pressTint = a;
    }

    private static long argb(long v) {
        return v << 32; // Compose packs an sRGB colour as its ARGB bits in the high word
    }

    /** material3's lightColorScheme() baseline colours. */
    public static D_2 light() {
        long[] v = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL,
                0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL,
                0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L,
                0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L,
                0xFF000000L};
        for (int i = 0; i < v.length; i++) {
            v[i] = argb(v[i]);
        }
        return new D_2(v);
    }
}
