// Stand-in for Compose's k_2 (skeleton, cui-b).
package s;

public class k_2 {
}
