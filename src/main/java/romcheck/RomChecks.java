package romcheck;

import android.content.Context;

import app.detect.checks.DetectUtilsKt;

import com.evvilio.detect.core.ResultCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * The device's vendor OAID lookup (DetectUtilsKt.runRomCheck) for Kotlin callers that take its
 * answer in a function: the ResultCallback the providers report to resumes a continuation that
 * hands the answer on.
 */
public final class RomChecks {
    private RomChecks() {
    }

    /** onId gets the OAID the vendor provider reports, or null when it reports an error. */
    public static void addRomCheckTasksToTaskExecutor(Context context, Function1<? super String, kotlin.Unit> onId) {
        query(context, 0, onId);
    }

    /** onAttempt gets the provider's answer as an OaidAttempt: the value, or the error's class name. */
    public static void runRomCheck(Context context, Function1<? super app.device.OaidAttempt, kotlin.Unit> onAttempt) {
        query(context, 1, onAttempt);
    }

    private static void query(Context context, int variant, Function1 sink) {
        R1.g_2 continuation = new R1.g_2(1, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                sink.invoke(result);
            }
        });
        continuation.v();
        DetectUtilsKt.runRomCheck(context, new ResultCallback(new AtomicBoolean(false), continuation, variant));
        // An answer given before this point is picked up here; a later one resumes the delegate.
        Object result = continuation.u();
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            sink.invoke(result);
        }
    }
}
