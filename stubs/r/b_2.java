// Stand-in for Compose's b_2 (skeleton, cui-b).
package r;

public class b_2 {
}
