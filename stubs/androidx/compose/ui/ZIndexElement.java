// Stand-in for Compose's ZIndexElement (skeleton).
package androidx.compose.ui;

public class ZIndexElement {
}
