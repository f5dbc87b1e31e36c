// Stand-in for Compose's b_2 (skeleton, cui-b).
package e;

public class b_2 {
}
