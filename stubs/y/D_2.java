// Stand-in for Compose's D_2 (skeleton, cui-b).
package y;

public class D_2 {
}
