// Stand-in for Compose's p_2 (skeleton, cui-b).
package r;

public class p_2 {
}
