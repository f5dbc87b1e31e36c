// Stand-in for Compose's j_2 (skeleton, cui-b).
package s0;

public class j_2 {
}
