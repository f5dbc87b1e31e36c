// Stand-in for Compose's Q_2 (skeleton, cui-b).
package n0;

public class Q_2 {
}
