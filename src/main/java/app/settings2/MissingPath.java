package app.settings2;

/** The coroutine LaunchAction id 0 launches on its host. Its body is not among the sources here, so running it throws. */
public final class MissingPath extends I1.i_2 implements H1.e_2 {
    public MissingPath(t.f_2 host, kotlin.coroutines.Continuation completion) {
        super(2);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        throw new UnsupportedOperationException("MissingPath is not among the sources");
    }
}
