// Stand-in for Compose's i_2 (skeleton, cui-b).
package c;

public class i_2 {
}
