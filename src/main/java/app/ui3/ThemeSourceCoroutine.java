/*
 * A suspend block that maps a route string to a TargetKind and writes it into the shared GateStore
 * state. The SYSTEM route gives SYSTEM, the GAME route gives GAME, and any other string gives a
 * null target. The write uses a compare-and-set loop, so a concurrent change between the read and
 * the write makes it read again rather than overwrite.
 */
package app.ui3;

import com.evvilio.detect.core.GateState;
import com.evvilio.detect.core.GateStore;
import com.evvilio.detect.core.TargetKind;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import routes.SourceStatus;

import shared.SharedUi;

public final class ThemeSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String source;

    public ThemeSourceCoroutine(final String source, final Continuation completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public Object invoke(final Object scope, final Object completion) {
        // Builds a new instance bound to the given completion and runs its body directly; the
        // value returned is Unit.
        final ThemeSourceCoroutine themeSourceCoroutine = (ThemeSourceCoroutine) create((CoroutineScope) scope,
                (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        themeSourceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(final Object value, final Continuation completion) {
        // Only the source string is carried over to the copy.
        return new ThemeSourceCoroutine(this.source, completion);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        // If the resumed result carries a failure, it is rethrown before the store is touched.
        SharedUi.throwOnFailure(result);
        final GateStore gateStore = GateStore.INSTANCE;
        TargetKind target = null;
        if (Intrinsics.areEqual(this.source, SourceStatus.SYSTEM.route)) {
            target = TargetKind.SYSTEM;
        } else if (Intrinsics.areEqual(this.source, SourceStatus.GAME.route)) {
            target = TargetKind.GAME;
        }
        final MutableStateFlow state = GateStore.state;
        GateState gateState;
        // Retries until the state still holds the value just read, then stores a copy with only
        // the target replaced, so a change made by another writer in between gets reread and kept.
        do {
            gateState = (GateState) state.getValue();
        } while (!state.compareAndSet(gateState, GateState.copy(gateState, target, null, 2)));
        return Unit.INSTANCE;
    }
}
