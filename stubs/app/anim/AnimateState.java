// Stand-in for Compose's AnimateState (skeleton, cui-b).
package app.anim;

public class AnimateState {
}
