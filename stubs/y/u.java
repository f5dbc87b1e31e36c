// Stand-in for Compose's u (skeleton, cui-b).
package y;

public class u {
}
