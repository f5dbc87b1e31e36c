// Stand-in for Compose's k_2 (skeleton, cui-b).
package l;

public class k_2 {
}
