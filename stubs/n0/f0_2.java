// Stand-in for Compose's f0_2 (skeleton, cui-b).
package n0;

public class f0_2 {
}
