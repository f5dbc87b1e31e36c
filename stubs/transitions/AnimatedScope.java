// Stand-in for Compose's AnimatedScope (skeleton, cui-b).
package transitions;

public class AnimatedScope {
}
