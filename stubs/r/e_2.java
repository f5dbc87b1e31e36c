// Stand-in for Compose's e_2 (skeleton, cui-b).
package r;

public class e_2 {
}
