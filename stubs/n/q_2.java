// Stand-in for Compose's q_2 (skeleton, cui-b).
package n;

public class q_2 {
}
