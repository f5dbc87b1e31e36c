// Stand-in for Compose's x_2 (skeleton, cui-b).
package l;

public class x_2 {
}
