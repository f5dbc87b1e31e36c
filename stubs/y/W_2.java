// Stand-in for Compose's W_2 (skeleton, cui-b).
package y;

public class W_2 {
}
