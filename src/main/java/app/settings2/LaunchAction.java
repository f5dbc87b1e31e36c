/*
 * Calling d() builds a coroutine for the captured host and hands it to z.p with the captured
 * scope. Id 0 builds a MissingPath coroutine and any other id builds a HostLaunchCoroutine, each
 * with a null continuation.
 */
package app.settings2;

import kotlinx.coroutines.CoroutineScope;
import R1.z;

/**
 * Launches a coroutine working on the captured host in the captured scope.
 */
public final class LaunchAction extends I1.i_2 implements H1.a_2 {
   public final int id;
   public final CoroutineScope scope;
   public final t.f_2 host;

   public LaunchAction(CoroutineScope scope, t.f_2 host, int id) {
      super(0);
      this.id = id;
      this.scope = scope;
      this.host = host;
   }

   @Override
   public final Object d() {
      switch (this.id) {
         case 0: {
            // Each call builds a new coroutine object, so repeated calls never share one.
            MissingPath coroutine = new MissingPath(this.host, null);
            z.p(this.scope, null, null, coroutine, 3);
            return v1.l_2.a;
         }
         default: {
            HostLaunchCoroutine coroutine = new HostLaunchCoroutine(this.host, null);
            z.p(this.scope, null, null, coroutine, 3);
            return v1.l_2.a;
         }
      }
   }
}
