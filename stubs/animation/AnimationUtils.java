// Stand-in for Compose's AnimationUtils (skeleton, cui-b).
package animation;

public class AnimationUtils {
}
