// Stand-in for Compose's a_2 (skeleton, cui-b).
package r;

public class a_2 {
}
