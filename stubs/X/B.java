// Stand-in for Compose's AndroidPath (androidx.compose.ui.graphics.AndroidPath).
package X;

public class B extends h_2 {
}
