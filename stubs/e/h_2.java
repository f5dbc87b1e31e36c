// Stand-in for Compose's h_2 (skeleton, cui-b).
package e;

public class h_2 {
}
