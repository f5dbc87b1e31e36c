// Stand-in for Compose's SelectionHandle composable: d(...) shows a selection handle (nothing a person reads; no node here).
package y;

public final class Q_2 {
    public static void d(u state, boolean enabled, Object onClick, boolean expanded, R.k_2 modifier, F.s_2 composer,
            int changed) {
    }
}
