// Stand-in for Compose's i0_2 (skeleton, cui-b).
package m;

public class i0_2 {
}
