// Stand-in for Compose's AnimationScope (skeleton, cui-b).
package animation;

public class AnimationScope {
}
