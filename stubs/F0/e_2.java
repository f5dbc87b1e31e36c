// Stand-in for Compose's LineHeightStyle (androidx.compose.ui.text.style.LineHeightStyle).
package F0;

public class e_2 {
}
