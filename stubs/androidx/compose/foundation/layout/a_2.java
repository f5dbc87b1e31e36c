// Stand-in for Compose's a_2 (skeleton).
package androidx.compose.foundation.layout;

public class a_2 {
}
