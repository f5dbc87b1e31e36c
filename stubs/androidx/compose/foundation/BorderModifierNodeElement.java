// Stand-in for Compose's BorderModifierNodeElement (skeleton, cui-b).
package androidx.compose.foundation;

public class BorderModifierNodeElement {
}
