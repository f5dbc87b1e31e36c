// Stand-in for Compose's LayoutDirection (androidx.compose.ui.unit.LayoutDirection).
package G0;

public enum l_2 {
    a, b
}
