// Stand-in for Compose's O_2 (skeleton, cui-b).
package y;

public class O_2 {
}
