// Stand-in for Compose's b_2 (skeleton).
package androidx.compose.foundation.layout;

public class b_2 {
}
