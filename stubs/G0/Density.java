// Stand-in for Compose's Density, under the name one file gives it.
package G0;

public interface Density extends b_2 {
    default float toPx(float dp) {
        return r0(dp);
    }

    default float getDensity() {
        return e();
    }
}
