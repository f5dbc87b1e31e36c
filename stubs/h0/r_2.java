// Stand-in for Compose's r_2 (skeleton, cui-b).
package h0;

public class r_2 {
}
