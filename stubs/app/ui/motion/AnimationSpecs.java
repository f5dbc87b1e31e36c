// Stand-in for Compose's AnimationSpecs (skeleton, cui-b).
package app.ui.motion;

public class AnimationSpecs {
}
