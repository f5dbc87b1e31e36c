// Stand-in for Compose's r_2 (skeleton, cui-b).
package s0;

public class r_2 {
}
