// Stand-in for Compose's V_2 (skeleton, cui-b).
package l;

public class V_2 {
}
