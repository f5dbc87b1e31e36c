// Stand-in for the material icon getter R8 merged into d1.o_2 (C: Icons.Filled.Security). The app functions R8 also
// merged here (s, n, f, H, K) are the app's own and not written here.
package d1;

public final class o_2 {
    /** Icons.Filled.Security (the same icon as f0.c_2.v). */
    public static b0.f_2 C() {
        return f0.c_2.v();
    }
}
