/*
 * Given a color at construction, m draws twice on its receiver. It first calls Z.d_2.S with
 * s_2.b(0.14F, color) and 0.48 times W.f_2.d of c(), then calls Z.d_2.l0 with s_2.b(0.65F, color),
 * 225.0F and 105.0F.
 */
package app.settings2;

import X.s_2;

/**
 * Draws a translucent circle and an arc in the captured color.
 */
public final class GlowDrawLambda extends I1.i_2 implements H1.c_2 {
   public final long glowColor;

   public GlowDrawLambda(long glowColor) {
      super(1);
      this.glowColor = glowColor;
   }

   @Override
   public final Object m(Object receiver) {
      Z.d_2 $this$Canvas = (Z.d_2) receiver;
      I1.h_2.f($this$Canvas, "$this$Canvas");
      long color = this.glowColor;
      Z.d_2.S($this$Canvas, s_2.b(0.14F, color), 0.48F * W.f_2.d($this$Canvas.c()), 0L, null, 124);
      Z.d_2.l0($this$Canvas, s_2.b(0.65F, color), 225.0F, 105.0F, 0L, 0L, new Z.g_2($this$Canvas.r0(3), 0.0F, 1, 0, 26), 880);
      return v1.l_2.a;
   }
}
