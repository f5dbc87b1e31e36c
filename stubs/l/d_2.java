// Stand-in for Compose's d_2 (skeleton, cui-b).
package l;

public class d_2 {
}
