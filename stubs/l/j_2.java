// Stand-in for Compose's j_2 (skeleton, cui-b).
package l;

public class j_2 {
}
