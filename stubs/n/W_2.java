// Stand-in for Compose's W_2 (skeleton, cui-b).
package n;

public class W_2 {
}
