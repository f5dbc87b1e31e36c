// Stand-in for Compose's i_2 (skeleton, cui-b).
package w;

public class i_2 {
}
