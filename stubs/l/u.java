// Stand-in for Compose's u (skeleton, cui-b).
package l;

public class u {
}
