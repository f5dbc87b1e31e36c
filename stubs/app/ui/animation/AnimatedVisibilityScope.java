// Stand-in for Compose's AnimatedVisibilityScope (skeleton, cui-b).
package app.ui.animation;

public class AnimatedVisibilityScope {
}
