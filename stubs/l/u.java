// Stand-in for Compose's AnimatedVisibilityScope (the receiver of AnimatedVisibility's content).
package l;

public class u implements animation.AnimatedScope, app.ui.animation.AnimatedVisibilityScope {
}
