// Stand-in for Compose's f_2 (skeleton, cui-b).
package m0;

public class f_2 {
}
