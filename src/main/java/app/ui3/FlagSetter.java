/*
 * Callback that writes a fixed Boolean into one Flow, chosen by kind. Kinds 0, 1, 4 and 5, and any
 * kind outside 0 to 8, write true. Kinds 2, 3, 6, 7 and 8 write false. Kind 0 also clears
 * ProbeEngine.pendingUpdate. MainScreen uses kind 0 to close the primary update dialog and kind 1
 * to close the other update dialog.
 */
package app.ui3;

import app.settings2.SettingsScreens;

import kotlin.Unit;

import com.evvilio.detect.core.ProbeEngine;

import functions.Check;

import app.device.DeviceInfoKt;

import java.util.Set;

import lang.LambdaBase;

import app.ui.Flow;

public final class FlagSetter extends LambdaBase implements Check {
   public final int kind;
   public final Flow stateHolder;

   public FlagSetter(Flow flow, int kind) {
      super(0);
      this.kind = kind;
      this.stateHolder = flow;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Flow state = this.stateHolder;
      switch (this.kind) {
         case 0: state.setValue(Boolean.valueOf(true)); ProbeEngine.pendingUpdate.setValue(null); return unit;
         case 1: this.stateHolder.setValue(Boolean.valueOf(true)); return unit;
         case 2: state.setValue(Boolean.valueOf(false)); return unit;
         case 3: this.stateHolder.setValue(Boolean.valueOf(false)); return unit;
         case 4: { Set entries = DeviceInfoKt.deviceModelKeys; state.setValue(Boolean.valueOf(true)); return unit; }
         case 5: { Set entries = DeviceInfoKt.deviceModelKeys; state.setValue(Boolean.valueOf(true)); return unit; }
         case 6: state.setValue(Boolean.valueOf(false)); return unit;
         case 7: state.setValue(Boolean.valueOf(false)); return unit;
      }

      // Kinds that match no case above fall through to this switch, where only 8 writes false; for
      // example, kind 9 or -1 writes true.
      switch (this.kind) {
         case 8: { int current = SettingsScreens.defaultFlags; state.setValue(Boolean.valueOf(false)); return unit; }
         default: { int current = SettingsScreens.defaultFlags; state.setValue(Boolean.valueOf(true)); }
      }

      return unit;
   }
}
