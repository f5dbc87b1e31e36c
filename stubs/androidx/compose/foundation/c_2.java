// Stand-in for Compose's c_2 (skeleton, cui-b).
package androidx.compose.foundation;

public class c_2 {
}
