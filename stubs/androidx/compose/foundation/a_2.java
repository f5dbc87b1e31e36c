// Stand-in for Compose's a_2 (skeleton, cui-b).
package androidx.compose.foundation;

public class a_2 {
}
