// Stand-in for Compose's N_2 (skeleton).
package k0;

public class N_2 {
}
