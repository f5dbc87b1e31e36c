// Stand-in for Compose's o_2 (skeleton, cui-b).
package s0;

public class o_2 {
}
