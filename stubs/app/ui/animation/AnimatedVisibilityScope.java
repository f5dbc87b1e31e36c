// Stand-in for Compose's AnimatedVisibilityScope under DetailLambda's name; implemented by l.u.
package app.ui.animation;

public interface AnimatedVisibilityScope {
}
