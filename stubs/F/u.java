// Stand-in for Compose runtime's top-level functions merged by R8 (Updater.set, mutableStateOf,
// collectAsState, rememberUpdatedState, LaunchedEffect, DisposableEffect, CompositionLocalProvider,
// rememberCoroutineScope, updateChangedFlags, invalidApplier).
package F;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class u {
    protected u() {
    }

    /** The main thread's dispatcher: effects and collectors run there, as on Android. */
    public static final CoroutineDispatcher MAIN = ExecutorsKt.from(new java.util.concurrent.Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    });

    /** A fresh scope on the main dispatcher with its own job (cancelled when its owner leaves). */
    public static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(MAIN.plus(JobKt.Job((Job) null)));
    }

    /** Remembered by an effect: runs its block in a coroutine while in the composition. */
    static final class LaunchedEffect implements s_2.Observer {
        private final Object block;
        private CoroutineScope scope;

        LaunchedEffect(Object block) {
            this.block = block;
        }

        @Override
        public void remembered() {
            scope = newScope();
            Object task = block;
            BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                            (s, cont) -> c_2.invoke2(task, s, cont));
        }

        @Override
        public void forgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    // ---- node updates ----

    /** Updater.set: sets value on the current node when inserting or when it changed. */
    public static void R(s_2 composer, Object setter, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** invalidApplier(): emitting a node needs the node applier. */
    public static void G() {
        throw new IllegalStateException("Invalid applier");
    }

    /** updateChangedFlags: moves "same" bits to "static" bits for a restarted call. */
    public static int S(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249248;
        return (flags & 0x92492493) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    // ---- state ----

    /** mutableStateOf(value, policy). */
    public static ParcelableSnapshotMutableState K(Object value, Y_2 policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    /** mutableIntStateOf(value). */
    public static ParcelableSnapshotMutableIntState J(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    /** rememberUpdatedState(value): a remembered state set to value on every composition. */
    public static ParcelableSnapshotMutableState N(Object value, s_2 composer) {
        composer.startReplaceableGroup(-1058319986);
        Object stored = composer.rememberedValue();
        if (stored == s_2.EMPTY) {
            stored = new ParcelableSnapshotMutableState(value, Y_2.m);
            composer.updateRememberedValue(stored);
        }
        ParcelableSnapshotMutableState state = (ParcelableSnapshotMutableState) stored;
        state.setValue(value);
        composer.endReplaceableGroup();
        return state;
    }

    /** Collects a StateFlow into a state while in the composition. */
    static final class Collector implements s_2.Observer {
        final kotlinx.coroutines.flow.StateFlow flow;
        final ParcelableSnapshotMutableState state;
        private CoroutineScope scope;

        Collector(kotlinx.coroutines.flow.StateFlow flow) {
            this.flow = flow;
            this.state = new ParcelableSnapshotMutableState(flow.getValue(), Y_2.m);
        }

        @Override
        public void remembered() {
            scope = newScope();
            kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(flow,
                    (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                            (v, cont) -> {
                                state.setValue(v);
                                return kotlin.Unit.INSTANCE;
                            }), scope);
        }

        @Override
        public void forgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    /** StateFlow.collectAsState(): a state following the flow's value. */
    public static ParcelableSnapshotMutableState v(Object flow, s_2 composer) {
        composer.startReplaceableGroup(-1439883919);
        Object stored = composer.rememberedValue();
        if (!(stored instanceof Collector) || ((Collector) stored).flow != flow) {
            stored = new Collector((kotlinx.coroutines.flow.StateFlow) flow);
            composer.updateRememberedValue(stored);
        }
        Collector collector = (Collector) stored;
        // The value may have moved on before the collector started.
        collector.state.setValue(collector.flow.getValue());
        composer.endReplaceableGroup();
        return collector.state;
    }

    // ---- effects ----

    private static void launchEffectImpl(s_2 composer, Object block, Object... keys) {
        composer.startReplaceableGroup(1179185413);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object stored = composer.rememberedValue();
        if (changed || stored == s_2.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
        composer.endReplaceableGroup();
    }

    /** LaunchedEffect(key) { block }. */
    public static void d(s_2 composer, Object block, Object key) {
        launchEffectImpl(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void e(Object key1, Object key2, Object block, s_2 composer) {
        launchEffectImpl(composer, block, key1, key2);
    }

    /** DisposableEffect(key) { effect }: effect runs on entering, its result's dispose on leaving. */
    public static void c(Object key, Object effect, s_2 composer) {
        composer.startReplaceableGroup(-1371986847);
        boolean changed = composer.changed(key);
        Object stored = composer.rememberedValue();
        if (changed || stored == s_2.EMPTY) {
            composer.updateRememberedValue(new K_2(effect));
        }
        composer.endReplaceableGroup();
    }

    /** rememberCoroutineScope(): a scope cancelled when this call leaves the composition. */
    public static kotlinx.coroutines.internal.ContextScope z(s_2 composer) {
        return (kotlinx.coroutines.internal.ContextScope) newScope();
    }

    // ---- composition locals ----

    /** CompositionLocalProvider(values) { content }. */
    public static void b(o0[] values, Object content, s_2 composer, int changed) {
        composer.startProviders(values);
        c_2.invoke2(content, composer, (changed >> 3) & 14);
        composer.endProviders();
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void a(o0 value, Object content, s_2 composer, int changed) {
        b(new o0[]{value}, content, composer, changed);
    }

    // ---- the same functions under the readable names other files use ----

    public static void invalidApplier() {
        G();
    }

    public static void throwInvalidApplier() {
        G();
    }

    public static void reportInvalidApplier() {
        G();
    }

    public static void composerError() {
        G();
    }

    public static void composeError() {
        G();
    }

    public static void set(s_2 composer, Object setter, Object value) {
        R(composer, setter, value);
    }

    public static void setNodeValue(s_2 composer, Object setter, Object value) {
        R(composer, setter, value);
    }

    public static void updateNode(s_2 composer, Object setter, Object value) {
        R(composer, setter, value);
    }

    public static void applyUpdate(s_2 composer, Object setter, Object value) {
        R(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return S(flags);
    }

    public static ParcelableSnapshotMutableState mutableStateOf(Object value, Y_2 policy) {
        return K(value, policy);
    }

    public static ParcelableSnapshotMutableState mutableValueOf(Object value, Y_2 policy) {
        return K(value, policy);
    }

    public static ParcelableSnapshotMutableState createState(Object value, Y_2 policy) {
        return K(value, policy);
    }

    public static ParcelableSnapshotMutableState collectAsState(Object flow, s_2 composer) {
        return v(flow, composer);
    }

    public static void launchedEffect(s_2 composer, Object block, Object key) {
        d(composer, block, key);
    }

    public static void runEffect(s_2 composer, Object block, Object key) {
        d(composer, block, key);
    }

    public static void launchEffect(s_2 composer, Object block, Object key) {
        d(composer, block, key);
    }

    /** The scope rememberCoroutineScope hands out (a fresh one on the main dispatcher). */
    public static kotlinx.coroutines.internal.ContextScope coroutineContextOf(s_2 composer) {
        return z(composer);
    }

    /** derivedStateOf { calculation() }: a state whose value is the calculation's result when read. */
    public static ParcelableSnapshotMutableState derivedOf(Object calculation) {
        return new ParcelableSnapshotMutableState(null, Y_2.m) {
            @Override
            public Object getValue() {
                return c_2.invoke0(calculation);
            }

            @Override
            public void setValue(Object value) {
                throw new UnsupportedOperationException("a derived state is read-only");
            }
        };
    }
}
