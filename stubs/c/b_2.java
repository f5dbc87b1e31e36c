// Stand-in for Compose's b_2 (skeleton, cui-b).
package c;

public class b_2 {
}
