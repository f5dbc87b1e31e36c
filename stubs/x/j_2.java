// Stand-in for Compose's j_2 (skeleton, cui-b).
package x;

public class j_2 {
}
