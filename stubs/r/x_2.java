// Stand-in for Compose's x_2 (skeleton, cui-b).
package r;

public class x_2 {
}
