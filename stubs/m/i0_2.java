// Stand-in for Compose's TweenSpec(durationMillis, delay, easing).
package m;

public class i0_2 implements G_2 {
    public final int a, b;
    public final z c;

    public i0_2(int durationMillis, int delay, z easing) {
        a = durationMillis;
        b = delay;
        c = easing;
    }
}
