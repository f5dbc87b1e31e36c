// Stand-in for Compose's AnimatedItem (skeleton, cui-b).
package animation;

public class AnimatedItem {
}
