// Stand-in for Compose's I_2 (skeleton).
package k0;

public class I_2 {
}
