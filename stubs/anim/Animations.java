// Stand-in for Compose's Animations (skeleton, cui-b).
package anim;

public class Animations {
}
