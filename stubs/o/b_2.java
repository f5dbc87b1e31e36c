// Stand-in for Compose's b_2 (skeleton, cui-b).
package o;

public class b_2 {
}
