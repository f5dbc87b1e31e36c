// Stand-in for Compose's PassState (skeleton).
package layout;

public class PassState {
}
