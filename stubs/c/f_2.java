// Stand-in for Compose's f_2 (skeleton, cui-b).
package c;

public class f_2 {
}
