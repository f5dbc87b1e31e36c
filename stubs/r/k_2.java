// Stand-in for Compose's k_2 (skeleton, cui-b).
package r;

public class k_2 {
}
