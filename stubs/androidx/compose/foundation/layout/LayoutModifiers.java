// Stand-in for Compose's LayoutModifiers (skeleton).
package androidx.compose.foundation.layout;

public class LayoutModifiers {
}
