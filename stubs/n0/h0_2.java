// Stand-in for Compose's h0_2 (skeleton, cui-b).
package n0;

public class h0_2 {
}
