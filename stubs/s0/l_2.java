// Stand-in for Compose's l_2 (skeleton, cui-b).
package s0;

public class l_2 {
}
