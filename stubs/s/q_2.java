// Stand-in for Compose's q_2 (skeleton, cui-b).
package s;

public class q_2 {
}
