// Stand-in for Compose's a_2 (skeleton, cui-b).
package androidx.compose.animation;

public class a_2 {
}
