// Stand-in for Compose's PopupLayoutHelperImpl (androidx.compose.ui.window): before API 29 no gesture exclusion is set.
package app.ui2;

public class ExclusionHelperBase {
    public void setExclusionRect(android.view.View view, int width, int height) {
    }
}
