package app.settings2;

import F.d0_2;

import app.scan.ui.z;

/**
 * Coroutine that sets the captured state to true.
 */
public final class FlagSetterCoroutine extends B1.i_2 implements H1.e_2 {
   public final d0_2 flagState;

   public FlagSetterCoroutine(d0_2 flagState, z1.d_2 continuation) {
      super(2, continuation);
      this.flagState = flagState;
   }

   @Override
   public final Object i(Object scope, Object continuation) {
      // A fresh copy is bound to the given continuation and resumed at once with unit.
      FlagSetterCoroutine coroutine = (FlagSetterCoroutine) this.o(scope, (z1.d_2) continuation);
      v1.l_2 unit = v1.l_2.a;
      coroutine.r(unit);
      return unit;
   }

   @Override
   public final z1.d_2 o(Object value, z1.d_2 continuation) {
      return new FlagSetterCoroutine(this.flagState, continuation);
   }

   @Override
   public final Object r(Object result) {
      z.Y(result);
      int flags = SettingsScreens.defaultFlags;
      Boolean enabled = Boolean.TRUE;
      // The state is only ever set to true. This coroutine has no path that resets it.
      this.flagState.setValue(enabled);
      return v1.l_2.a;
   }
}
