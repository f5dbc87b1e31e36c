// Stand-in for Compose's h0_2 (skeleton, cui-b).
package m;

public class h0_2 {
}
