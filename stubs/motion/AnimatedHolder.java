// Stand-in for Compose's AnimatedHolder (skeleton, cui-b).
package motion;

public class AnimatedHolder {
}
