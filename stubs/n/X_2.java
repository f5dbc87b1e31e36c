// Stand-in for Compose's X_2 (skeleton, cui-b).
package n;

public class X_2 {
}
