// Stand-in for Compose's k_2 (skeleton).
package k0;

public class k_2 {
}
