// Stand-in for Compose's t0_2 (skeleton, cui-b).
package n;

public class t0_2 {
}
