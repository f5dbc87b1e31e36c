// Stand-in for Compose's b_2 (skeleton, cui-b).
package d0;

public class b_2 {
}
