// Stand-in for Compose's TransitionScope (skeleton, cui-b).
package transitions;

public class TransitionScope {
}
