// Stand-in for Compose's FocusTargetNode: C() says whether it can take focus.
package layout;

public class i0_2 extends androidx.compose.ui.a_2 {
    public boolean focusable;

    public boolean C() {
        return focusable;
    }
}
