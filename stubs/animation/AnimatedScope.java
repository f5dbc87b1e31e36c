// Stand-in for Compose's AnimatedScope (skeleton, cui-b).
package animation;

public class AnimatedScope {
}
