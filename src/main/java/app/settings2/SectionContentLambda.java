/*
 * Stores every argument of one SettingsScreens.InfoCard call and, when i runs with a composer,
 * repeats that call with the same values and defaultBits.
 */
package app.settings2;

import F.s_2;
import F.u;

/**
 * Restart lambda that calls InfoCard again with the captured arguments.
 */
public final class SectionContentLambda extends I1.i_2 implements H1.e_2 {
   /**
    * Every field is final and set once in the constructor, so each call of i passes identical
    * arguments.
    */
   public final b0.f_2 icon;
   public final String title;
   public final String text;
   public final long tint;
   public final boolean highlighted;
   public final R.k_2 modifier;
   public final int changedBits;
   public final int defaultBits;

   public SectionContentLambda(b0.f_2 icon, String title, String text, long tint, boolean highlighted, R.k_2 modifier, int changedBits, int defaultBits) {
      super(2);
      this.icon = icon;
      this.title = title;
      this.text = text;
      this.tint = tint;
      this.highlighted = highlighted;
      this.modifier = modifier;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object i(Object composer, Object changedArg) {
      s_2 $composer = (s_2) composer;
      ((Number) changedArg).intValue();
      // The stored bits are OR-ed with 1 before u.S: 28080 becomes 28081, while a value that is
      // already odd, such as 28081, stays as it is.
      int changed = u.S(this.changedBits | 1);
      SettingsScreens.InfoCard(this.icon, this.title, this.text, this.tint, this.highlighted, this.modifier, $composer, changed, this.defaultBits);
      return v1.l_2.a;
   }
}
