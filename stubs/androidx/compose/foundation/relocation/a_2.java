// Stand-in for Compose's a_2 (skeleton, cui-b).
package androidx.compose.foundation.relocation;

public class a_2 {
}
