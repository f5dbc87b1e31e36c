/*
 * Holds two ProbeSpec values built once at class load, wrapping ScreenContent.PRIMARY and
 * ScreenContent.SECONDARY with fixed numeric keys.
 */
package app.ui3;

import composables.ProbeSpec;

public abstract class ComposableLambdas {
   public static final ProbeSpec PRIMARY_LAMBDA;
   public static final ProbeSpec SECONDARY_LAMBDA;

   static {
      ProbeSpec spec = new ProbeSpec(1365781821, ScreenContent.PRIMARY, false);
      PRIMARY_LAMBDA = spec;
      spec = new ProbeSpec(-674893284, ScreenContent.SECONDARY, false);
      SECONDARY_LAMBDA = spec;
   }
}
