/*
 * Draw-behind step that draws one thin line in $color along the top edge when $isVisible is set.
 */
package app.detector;

public final class DrawGlowLambda extends I1.i_2 implements H1.c_2 {
    public final long $color;
    public final boolean $isVisible;

    public DrawGlowLambda(long color, boolean isVisible) {
        super(1);
        this.$isVisible = isVisible;
        this.$color = color;
    }

    @Override
    public final Object m(Object obj) {
        Z.d_2 drawBehind = (Z.d_2) obj;
        I1.h_2.f(drawBehind, "$this$drawBehind");
        // Thin top line starting 40 units from the left edge
        if (this.$isVisible) {
            // The line ends at e(c()) on y 0 and r0(0.5) follows the endpoints; when $isVisible is
            // false nothing is drawn.
            drawBehind.Y(this.$color, a.a_2.c(drawBehind.r0(40), 0.0f), a.a_2.c(W.f_2.e(drawBehind.c()), 0.0f), drawBehind.r0((float) 0.5), 0, 1.0f, null, 3);
        }
        return v1.l_2.a;
    }
}
