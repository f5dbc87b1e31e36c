// Stand-in for Compose's C_2 (skeleton, cui-b).
package y;

public class C_2 {
}
