// Stand-in for Compose's Easing (skeleton, cui-b).
package anim;

public class Easing {
}
