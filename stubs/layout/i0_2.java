// Stand-in for Compose's i0_2 (skeleton).
package layout;

public class i0_2 {
}
