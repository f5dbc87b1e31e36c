/*
 * Packs several zero-argument actions into one class, and the variant picks which one runs on the
 * captured callback, payload and flag. Variant 1 either passes false to a callback or sets a state
 * value to true. Variant 0 forwards a source status unless the flag is set, and returns true
 * either way. Variant 2 removes a key from a preference store when flagged. Any other variant
 * either applies a pending update or builds a scan job.
 */
package app.ui3;

import android.content.Context;

import app.detector.ScanJob;

import com.evvilio.detect.core.ProbeEngine;
import com.evvilio.detect.core.UpdateInfo;

import R1.z;
import kotlinx.coroutines.CoroutineScope;

import U1.L_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.PreferenceStore;

import routes.SourceStatus;

import runtime.MutableStateValue;

public final class ActionLambda extends Lambda implements H1.a_2.ByInvoke {
    public final int variant;
    public final boolean flag;
    /**
     * callback and payload are untyped, and each variant casts them to a different type, so a
     * constructor caller must pair them with the matching variant or invoke fails with
     * ClassCastException.
     */
    public final Object callback;
    public final Object payload;

    public ActionLambda(final int variant, final Object callback, final Object payload, final boolean flag) {
        super(0);
        this.variant = variant;
        this.flag = flag;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Any variant other than 0, 1 or 2 takes the default branch, which treats callback as a
        // coroutine scope and payload as a Context.
        switch (this.variant) {
            case 1: {
                if (this.flag) {
                    final Boolean hidden = false;
                    ((Function1) this.callback).invoke(hidden);
                } else {
                    final Boolean shown = true;
                    ((MutableStateValue) this.payload).setValue(shown);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                if (!this.flag) {
                    ((Function1) this.callback).invoke((SourceStatus) this.payload);
                }
                // The result does not depend on the flag; only the callback call is suppressed.
                return Boolean.TRUE;
            }
            case 2: {
                if (this.flag) {
                    final PreferenceStore preferenceStore = (PreferenceStore) this.callback;
                    // Calling getClass on a null store throws NullPointerException before any
                    // removal happens.
                    preferenceStore.getClass();
                    final String key = (String) this.payload;
                    Intrinsics.checkNotNullParameter(key, "key");
                    preferenceStore.store.remove(key);
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null update info sends control to the else path even when the flag is set.
                final UpdateInfo updateInfo = (UpdateInfo) ProbeEngine.updateInfo.getValue();
                if (this.flag && updateInfo != null) {
                    final L_2 pending = ProbeEngine.pendingUpdate;
                    pending.getClass();
                    pending.updateState(null, updateInfo);
                } else {
                    final boolean running = (Boolean) ProbeEngine.checkRunning.getValue();
                    // Nothing is launched while a check runs.
                    if (!running) {
                        // A new ScanJob is built from the context payload on every call that
                        // reaches this point.
                        final ScanJob job = new ScanJob((Context) this.payload, null);
                        final CoroutineScope scope = (CoroutineScope) this.callback;
                        z.p(scope, null, null, job, 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
