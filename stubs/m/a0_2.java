// Stand-in for Compose's a0_2 (skeleton, cui-b).
package m;

public class a0_2 {
}
