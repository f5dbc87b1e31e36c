// Stand-in for Compose's U_2 (skeleton, cui-b).
package l;

public class U_2 {
}
