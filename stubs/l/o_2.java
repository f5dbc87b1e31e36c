// Stand-in for Compose's o_2 (skeleton, cui-b).
package l;

public class o_2 {
}
