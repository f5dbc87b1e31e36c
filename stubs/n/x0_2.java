// Stand-in for Compose's x0_2 (skeleton, cui-b).
package n;

public class x0_2 {
}
