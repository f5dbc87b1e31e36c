// Stand-in for Compose's b_2 (skeleton, cui-b).
package androidx.compose.animation;

public class b_2 {
}
