// Stand-in for Compose's i_2 (skeleton, cui-b).
package e;

public class i_2 {
}
