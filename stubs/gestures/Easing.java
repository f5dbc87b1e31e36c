// Stand-in for Compose's Easing (skeleton, cui-b).
package gestures;

public class Easing {
}
