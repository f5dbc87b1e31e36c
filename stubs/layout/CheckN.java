// Stand-in for Compose's CheckN (skeleton).
package layout;

public class CheckN {
}
