// Stand-in for Compose's SizeKt, under the name one file gives it.
package androidx.compose.foundation.layout;

public class SizeModifiers {
    /** size(dp). */
    public static R.Scope size(R.k_2 m, float size) {
        return b_2.n(m, size);
    }
}
