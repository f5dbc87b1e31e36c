// Stand-in for Compose's AnimationScope (skeleton, cui-b).
package anim;

public class AnimationScope {
}
