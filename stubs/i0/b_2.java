// Stand-in for Compose's b_2 (skeleton, cui-b).
package i0;

public class b_2 {
}
