/*
 * Uncaught-exception handler with two roles chosen by kind. Kind 0 logs the crash and forwards it
 * to the handler stored in extra, but only when the crashing thread is the main looper's thread.
 * Other kinds store the current thread's stack trace in the AtomicReference held in target, then
 * release the CountDownLatch held in extra so that a waiting thread can read the trace.
 */
package app.ui3;

import android.os.Looper;
import android.util.Log;

import app.result.Result.Failure;

import com.evvilio.detect.MapleApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import app.scan.ui.ArrayUtils;
import app.scan.ui.ScanUiHelpers;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
   public final Object extra;
   public final Object target;
   public final int kind;

   public UncaughtExceptionLogger(Object target, int kind, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void uncaughtException(Thread t, Throwable e) {
      Object extra = this.extra;
      Object target = this.target;
      switch (this.kind) {
         case 0:
            {
               MapleApplication current = MapleApplication.instance;
               // A logging failure is caught so that the main-thread check still runs.
               try {
                  Log.e("MapleDetect", "uncaught on " + t.getName(), e);
               } catch (Throwable logFailure) {
                  ScanUiHelpers.wrapException(logFailure);
               }
               Object none = null;
               Object mainThread;
               try {
                  Looper mainLooper = Looper.getMainLooper();
                  if (mainLooper != null) {
                     mainThread = mainLooper.getThread();
                  } else {
                     mainThread = null;
                  }
               } catch (Throwable lookupFailure) {
                  // When the looper lookup fails, mainThread holds whatever wrapException returns;
                  // if that is a Failure, the comparison below uses null and nothing is forwarded.
                  mainThread = ScanUiHelpers.wrapException(lookupFailure);
               }
               // only crashes on the main thread are passed on to the previous handler
               if (Intrinsics.areEqual(t, (Thread) (!(mainThread instanceof Failure) ? mainThread : none))) {
                  Thread.UncaughtExceptionHandler super_handler = (Thread.UncaughtExceptionHandler) extra;
                  // Without a previous handler, a main-thread crash is only logged.
                  if (super_handler != null) {
                     super_handler.uncaughtException(t, e);
                  }
               }
               return;
            }
         default:
            {
               AtomicReference captured = (AtomicReference) target;
               CountDownLatch completed = (CountDownLatch) extra;
               StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
               // The list is set before countDown, so a thread returning from await on the latch
               // sees it.
               captured.set(ArrayUtils.toList(stackTrace));
               completed.countDown();
               return;
            }
      }
   }
}
