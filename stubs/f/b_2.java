// Stand-in for Compose's b_2 (skeleton, cui-b).
package f;

public class b_2 {
}
