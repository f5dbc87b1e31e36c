// Stand-in for Compose's FontFamilyResolverImpl: a(request) resolves a request to an Android Typeface.
package z0;

import android.graphics.Typeface;

public final class e_2 {
    public final Object loader;
    public final a_2 adjustment;
    /** The platform typeface adapter (not used by this stand-in's resolving). */
    public C0.g_2 e;

    public e_2(Object fontLoader, a_2 adjustment) {
        this.loader = fontLoader;
        this.adjustment = adjustment;
    }

    public r_2 a(q_2 request) {
        int weight = Math.max(1, Math.min(1000, (request.b == null ? 400 : request.b.a) + adjustment.a));
        String name = request.a instanceof l_2 ? ((l_2) request.a).d : null;
        Typeface base = name == null ? Typeface.DEFAULT : Typeface.create(name, Typeface.NORMAL);
        Typeface typeface = android.os.Build.VERSION.SDK_INT >= 28 ? Typeface.create(base, weight, request.c == 1)
                : Typeface.create(base, (weight >= 600 ? Typeface.BOLD : 0) | (request.c == 1 ? Typeface.ITALIC : 0));
        return new r_2(typeface, true);
    }
}
