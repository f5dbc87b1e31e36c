// Stand-in for Compose's f_2 (skeleton, cui-b).
package y;

public class f_2 {
}
