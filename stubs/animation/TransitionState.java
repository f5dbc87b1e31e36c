// Stand-in for Compose's TransitionState (skeleton, cui-b).
package animation;

public class TransitionState {
}
