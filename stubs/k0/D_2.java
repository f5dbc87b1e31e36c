// Stand-in for Compose's D_2 (skeleton).
package k0;

public class D_2 {
}
