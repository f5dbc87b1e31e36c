/*
 * Zero-argument callback bound to the main activity. Kind 0 marks the splash finished and then
 * requests permissions; any other kind finishes the activity's task and exits the process.
 */
package app.ui3;

import kotlin.Unit;

import com.evvilio.detect.MainActivity;

import functions.Check;

import lang.LambdaBase;

public final class ActivityAction extends LambdaBase implements Check {
   public final int kind;
   public final MainActivity activity;

   public ActivityAction(MainActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.activity.setSplashFinished(true);
            this.activity.requestRequiredPermissions();
            return Unit.INSTANCE;
         default:
            this.activity.finishAffinity();
            System.exit(0);
            // Not reached while System.exit halts the process; it gives this branch a terminating
            // path for the compiler.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      }
   }
}
