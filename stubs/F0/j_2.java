// Stand-in for Compose's TextForegroundStyle (androidx.compose.ui.text.style.TextForegroundStyle).
package F0;

public interface j_2 {
}
