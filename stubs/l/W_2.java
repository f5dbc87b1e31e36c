// Stand-in for Compose's W_2 (skeleton, cui-b).
package l;

public class W_2 {
}
