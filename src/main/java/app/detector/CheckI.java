package app.detector;

/**
 * The composable lambdas R8 merged into CheckI that BootStatusSource wraps (LAMBDA_1, LAMBDA_4, LAMBDA_5, LAMBDA_8).
 * Their bodies are not among the app's sources here, so composing one throws rather than show made-up content.
 */
public final class CheckI implements H1.f_2 {
    public static final CheckI LAMBDA_1 = new CheckI(1);
    public static final CheckI LAMBDA_4 = new CheckI(4);
    public static final CheckI LAMBDA_5 = new CheckI(5);
    public static final CheckI LAMBDA_8 = new CheckI(8);

    public final int index;

    public CheckI(int index) {
        this.index = index;
    }

    @Override
    public Object h(Object receiver, Object composer, Object changed) {
        throw new UnsupportedOperationException("CheckI lambda " + index + " is not among the sources");
    }
}
