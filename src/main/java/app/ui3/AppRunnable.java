/*
 * Background task for the application: kind 0 requests a key attestation, and any other kind runs
 * the device probe checks against the application. Each failure is caught and handed to
 * ScanUiHelpers.wrapException, whose result is dropped, so run returns normally even when the call
 * fails.
 */
package app.ui3;

import app.detect3.KeyAttestor;

import com.evvilio.detect.MapleApplication;
import com.evvilio.detect.core.DeviceProbe;

import app.scan.ui.ScanUiHelpers;

public final class AppRunnable implements Runnable {
   public final int kind;
   public final MapleApplication app;

   public AppRunnable(MapleApplication application, int kind) {
      this.kind = kind;
      this.app = application;
   }

   @Override
   public final void run() {
      MapleApplication app = this.app;
      switch (this.kind) {
         case 0:
            {
               MapleApplication current = MapleApplication.instance;
               try {
                  KeyAttestor.INSTANCE.getAttestation();
               } catch (Throwable e) {
                  ScanUiHelpers.wrapException(e);
               }
               return;
            }
         default:
            {
               MapleApplication current = MapleApplication.instance;
               try {
                  // runChecks receives the application captured at construction, not the static
                  // instance read above.
                  DeviceProbe.runChecks(app);
               } catch (Throwable e) {
                  ScanUiHelpers.wrapException(e);
               }
               return;
            }
      }
   }
}
