// Stand-in for Compose's s_2 (skeleton, cui-b).
package o;

public class s_2 {
}
