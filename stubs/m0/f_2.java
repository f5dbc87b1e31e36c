// Stand-in for Compose's node traversal helper f(stack): pops the last node of a MutableVector (null when empty).
package m0;

public final class f_2 {
    public static androidx.compose.ui.a_2 f(H.h_2 stack) {
        if (stack == null || stack.d == 0) {
            return null;
        }
        return (androidx.compose.ui.a_2) stack.l(stack.d - 1);
    }
}
