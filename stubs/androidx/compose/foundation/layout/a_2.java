// Stand-in for Compose's BoxScopeInstance: align(alignment) and matchParentSize().
package androidx.compose.foundation.layout;

public class a_2 {
    public static final layout2.O_2 a = new layout2.O_2();

    /** Modifier.align(alignment). */
    public R.Scope a(R.d_2 alignment) {
        return R.Scope.add(R.i_2.b, "align", alignment);
    }

    /** Modifier.matchParentSize(). */
    public R.Scope b() {
        return R.Scope.add(R.i_2.b, "matchParentSize");
    }
}
