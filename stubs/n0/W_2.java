// Stand-in for Compose's W_2 (skeleton, cui-b).
package n0;

public class W_2 {
}
