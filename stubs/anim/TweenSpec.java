// Stand-in for Compose's TweenSpec under NavGraphLambda's name: an m.i0_2.
package anim;

public class TweenSpec extends m.i0_2 {
    public TweenSpec(int durationMillis, int delay, Object easing) {
        super(durationMillis, delay, (m.z) easing);
    }
}
