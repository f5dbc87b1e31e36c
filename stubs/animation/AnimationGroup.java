// Stand-in for Compose's AnimationGroup (skeleton, cui-b).
package animation;

public class AnimationGroup {
}
