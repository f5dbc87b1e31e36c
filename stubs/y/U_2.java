// Stand-in for Compose's U_2 (skeleton, cui-b).
package y;

public class U_2 {
}
