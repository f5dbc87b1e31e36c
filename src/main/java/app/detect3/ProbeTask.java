/*
 * Runs one Kotlin function on the current thread and stores its outcome in shared atomics, with
 * kind choosing how the untyped fields are cast. Kind 0 expects a Function0, an AtomicBoolean
 * failure flag and a CountDownLatch. Any other kind expects a Function1, a base DetectionItem and
 * an AtomicReference for the thrown error.
 */
package app.detect3;

import app.model.DetectionItem;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 在线程中执行代码块并回写结果。
 * kind 为 0 时执行原生探针（payload 为失败标记，signal 为完成闩锁），
 * 否则以 payload 为基础检测项执行代码块（signal 接收异常）。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProbeTask implements Runnable {
    public final int kind;
    public final AtomicReference result;
    public final Function block;
    public final Object payload;
    public final Object signal;

    public ProbeTask(AtomicReference result, Function block, Object payload, Object signal, int kind) {
        this.kind = kind;
        this.result = result;
        this.block = block;
        this.payload = payload;
        this.signal = signal;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AtomicReference value = result;
                Function0 block = (Function0) this.block;
                AtomicBoolean failed = (AtomicBoolean) payload;
                CountDownLatch completed = (CountDownLatch) signal;
                try {
                    // The casts come before the try, so the field types must match kind.
                    value.set(block.invoke());
                } catch (Throwable ignored) {
                    failed.set(true);
                } finally {
                    // Counting down in finally releases the waiter on both success and failure.
                    completed.countDown();
                }
                return;
            }
            default: {
                AtomicReference target = result;
                Function1 transform = (Function1) this.block;
                DetectionItem base = (DetectionItem) payload;
                AtomicReference failure = (AtomicReference) signal;
                try {
                    // This branch signals nothing when it completes, so result and failure are
                    // only meaningful to a thread that waits for this one to end.
                    target.set(transform.invoke(base));
                } catch (Throwable e) {
                    // When transform throws, target keeps its previous content and only failure is
                    // set.
                    failure.set(e);
                }
            }
        }
    }
}
