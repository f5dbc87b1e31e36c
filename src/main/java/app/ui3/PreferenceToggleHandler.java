/*
 * One-argument change callback for a settings switch. It writes the new Boolean into the Flow
 * first, so readers see it immediately, and then stores it in SharedPreferences with apply, which
 * writes to disk asynchronously. Variant 0 uses the ultra key, and every other variant uses the
 * package-detection key.
 */
package app.ui3;

import android.content.SharedPreferences;

import kotlin.Unit;

import functions.BaselineInvoker;

import lang.LambdaBase;

import app.ui.Flow;

public final class PreferenceToggleHandler extends LambdaBase implements BaselineInvoker {
   public final int variant;
   public final Flow enabledState;
   public final SharedPreferences prefs;

   public PreferenceToggleHandler(SharedPreferences prefs, Flow enabledState, int variant) {
      super(1);
      this.variant = variant;
      this.prefs = prefs;
      this.enabledState = enabledState;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0:
            {
               // value must be a non-null Boolean, because unboxing a null throws before anything
               // is written.
               boolean enabled = (Boolean) value;
               this.enabledState.setValue(Boolean.valueOf(enabled));
               this.prefs.edit().putBoolean("maple_ultra_enabled", enabled).apply();
               break;
            }
         default:
            {
               boolean enabled = (Boolean) value;
               this.enabledState.setValue(Boolean.valueOf(enabled));
               this.prefs.edit().putBoolean("package_name_detection_enabled", enabled).apply();
            }
      }

      return Unit.INSTANCE;
   }
}
