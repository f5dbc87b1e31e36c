// Stand-in for Compose's SizeModifiers (skeleton).
package androidx.compose.foundation.layout;

public class SizeModifiers {
}
