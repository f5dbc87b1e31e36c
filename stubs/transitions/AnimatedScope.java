// Stand-in for Compose's AnimatedContentScope under ComposableRouteLambda's name; implemented by l.k_2.
package transitions;

public interface AnimatedScope {
}
