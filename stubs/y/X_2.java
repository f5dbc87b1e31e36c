// Stand-in for Compose's X_2 (skeleton, cui-b).
package y;

public class X_2 {
}
