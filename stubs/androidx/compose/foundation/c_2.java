// Stand-in for Compose foundation's MutatorMutex: mutate(priority, block) runs the block, cancelling a running one of no higher priority.
package androidx.compose.foundation;

public final class c_2 {
    private kotlinx.coroutines.Job running;
    private MutatePriority runningPriority;

    /** Runs block (a suspend () -> R) in the caller's coroutine after cancelling a weaker mutation. */
    public synchronized Object mutate(MutatePriority priority, Object block, kotlin.coroutines.Continuation continuation) {
        if (running != null && runningPriority != null && priority.ordinal() >= runningPriority.ordinal()) {
            running.cancel(null);
        }
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        running = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
        runningPriority = priority;
        return F.c_2.invoke1(block, continuation);
    }
}
