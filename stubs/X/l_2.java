// Stand-in for Compose's ColorFilter (androidx.compose.ui.graphics.ColorFilter).
package X;

public class l_2 {
}
