// Stand-in for Compose's AnimatedVisibilityScope under SettingsLambda's name; implemented by l.u.
package animation;

public interface AnimatedScope {
}
