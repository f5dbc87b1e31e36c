// Stand-in for Compose's Q_2 (skeleton, cui-b).
package y;

public class Q_2 {
}
