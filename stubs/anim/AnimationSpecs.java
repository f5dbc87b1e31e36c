// Stand-in for Compose's AnimationSpecs (skeleton, cui-b).
package anim;

public class AnimationSpecs {
}
