// Stand-in for Compose's f_2 (skeleton, cui-b).
package l;

public class f_2 {
}
