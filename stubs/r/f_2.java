// Stand-in for Compose's f_2 (skeleton, cui-b).
package r;

public class f_2 {
}
