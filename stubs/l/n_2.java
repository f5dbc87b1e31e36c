// Stand-in for Compose's n_2 (skeleton, cui-b).
package l;

public class n_2 {
}
