// Stand-in for Compose's i_2 (skeleton).
package k0;

public class i_2 {
}
