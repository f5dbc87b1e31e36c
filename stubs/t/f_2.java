// Stand-in for Compose's f_2 (skeleton, cui-b).
package t;

public class f_2 {
}
