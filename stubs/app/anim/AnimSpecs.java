// Stand-in for Compose's AnimSpecs (skeleton, cui-b).
package app.anim;

public class AnimSpecs {
}
