// Stand-in for Compose's l_2 (skeleton, cui-b).
package y;

public class l_2 {
}
