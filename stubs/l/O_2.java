// Stand-in for Compose's O_2 (skeleton, cui-b).
package l;

public class O_2 {
}
