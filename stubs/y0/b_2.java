// Stand-in for Compose's b_2 (skeleton, cui-b).
package y0;

public class b_2 {
}
