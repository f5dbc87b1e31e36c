// Stand-in for Compose's PercentCornerSize(percent).
package v;

public final class c_2 {
    public final float a;

    public c_2(float percent) {
        if (percent < 0 || percent > 100) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
        a = percent;
    }
}
