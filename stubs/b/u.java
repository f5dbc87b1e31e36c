// Stand-in for Compose's u (skeleton, cui-b).
package b;

public class u {
}
