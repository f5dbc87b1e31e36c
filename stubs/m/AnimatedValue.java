// Stand-in for Compose's AnimatedValue (skeleton, cui-b).
package m;

public class AnimatedValue {
}
