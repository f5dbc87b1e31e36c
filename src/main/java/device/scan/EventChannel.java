/*
 * Offers two ways to push AttestationResult events into one shared events object built by y_2.a(0,
 * 16, 1). send can suspend its coroutine, while post is a plain method and can be called without
 * one.
 */
package device.scan;

import U1.x_2;
import U1.y_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventChannel {
    public final x_2 events = y_2.a(0, 16, 1);

    public final Object send(AttestationResult event, Continuation continuation) {
        Object emit = this.events.a(event, continuation);
        // The COROUTINE_SUSPENDED marker is passed through unchanged so the caller suspends; any
        // other result is reported as Unit.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    public final void post(AttestationResult event) {
        this.events.f(event);
    }
}
