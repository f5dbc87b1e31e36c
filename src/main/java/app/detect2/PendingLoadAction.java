/*
 * Suspending lambda over one of two detector tasks: kind 0 treats source as a GameDetectorTask,
 * and any other kind treats it as a DetectorTask. m copies the lambda with the given continuation
 * and runs it with v1.l_2.a; r then returns the task's run.d() result.
 */
package app.detect2;

import app.detect3.DetectorTask;

public final class PendingLoadAction extends B1.i_2 implements H1.c_2 {
    public final int kind;
    public final Object source;

    public PendingLoadAction(Object source, kotlin.coroutines.Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object m(Object obj) {
        int kind = this.kind;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        // A source of the wrong type for its kind fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                return new PendingLoadAction((GameDetectorTask) this.source, continuation, 0).r(v1.l_2.a);
            default:
                return new PendingLoadAction((DetectorTask) this.source, continuation, 1).r(v1.l_2.a);
        }
    }

    @Override
    public final Object r(Object obj) {
        Object object = this.source;
        switch (this.kind) {
            case 0:
                w1.z.Y(obj);
                return ((GameDetectorTask) object).run.d();
            default:
                w1.z.Y(obj);
                return ((DetectorTask) object).run.d();
        }
    }
}
