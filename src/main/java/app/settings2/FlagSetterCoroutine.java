/*
 * Sets a captured state value to true when run, and can be copied for a new continuation through
 * o.
 */
package app.settings2;

import F.d0_2;

import w1.z;

/**
 * Coroutine that sets the captured state to true.
 */
public final class FlagSetterCoroutine extends B1.i_2 implements H1.e_2 {
   public final d0_2 flagState;

   public FlagSetterCoroutine(d0_2 flagState, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.flagState = flagState;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      // i makes a fresh copy through o and calls its r directly with Unit, so the write happens
      // within this call; i returns Unit either way.
      FlagSetterCoroutine coroutine = (FlagSetterCoroutine) this.o(scope, (kotlin.coroutines.Continuation) continuation);
      kotlin.Unit unit = v1.l_2.a;
      coroutine.r(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation o(Object value, kotlin.coroutines.Continuation continuation) {
      return new FlagSetterCoroutine(this.flagState, continuation);
   }

   @Override
   public final Object r(Object result) {
      z.Y(result);
      int flags = SettingsScreens.defaultFlags;
      Boolean enabled = Boolean.TRUE;
      // Writes Boolean.TRUE every time, so repeated runs leave the value true.
      this.flagState.setValue(enabled);
      return v1.l_2.a;
   }
}
