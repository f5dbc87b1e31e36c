// Stand-in for Compose's TweenSpec (skeleton, cui-b).
package anim;

public class TweenSpec {
}
