// Stand-in for Compose's f_2 (skeleton, cui-b).
package s0;

public class f_2 {
}
