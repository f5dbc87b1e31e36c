// Stand-in for Compose's AnimatedContentTransitionScope (NavHost's transition receiver) under NavGraphLambda's name; implemented by l.o_2.
package transitions;

public interface TransitionScope {
}
