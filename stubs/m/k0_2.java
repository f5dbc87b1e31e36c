// Stand-in for Compose's k0_2 (skeleton, cui-b).
package m;

public class k0_2 {
}
