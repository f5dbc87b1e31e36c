// Stand-in for Compose's u (skeleton, cui-b).
package m;

public class u {
}
