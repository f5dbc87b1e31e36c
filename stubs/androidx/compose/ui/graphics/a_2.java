// Stand-in for Compose's a_2 (skeleton).
package androidx.compose.ui.graphics;

public class a_2 {
}
