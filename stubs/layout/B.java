// Stand-in for Compose's B (skeleton).
package layout;

public class B {
}
