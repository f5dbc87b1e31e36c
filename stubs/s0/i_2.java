// Stand-in for Compose's i_2 (skeleton, cui-b).
package s0;

public class i_2 {
}
