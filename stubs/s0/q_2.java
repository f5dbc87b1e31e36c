// Stand-in for Compose's q_2 (skeleton, cui-b).
package s0;

public class q_2 {
}
