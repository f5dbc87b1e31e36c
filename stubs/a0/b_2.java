// Stand-in for Compose's b_2 (skeleton, cui-b).
package a0;

public class b_2 {
}
