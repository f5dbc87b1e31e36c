// Stand-in for Compose's AnimationValue (skeleton, cui-b).
package motion;

public class AnimationValue {
}
