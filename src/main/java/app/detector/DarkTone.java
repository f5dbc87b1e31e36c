package app.detector;

/**
 * The composable lambdas R8 merged into DarkTone that BootStatusSource wraps (LAMBDA_2, LAMBDA_3, LAMBDA_6, LAMBDA_7, LAMBDA_9, LAMBDA_10).
 * Their bodies are not among the app's sources here, so composing one throws rather than show made-up content.
 */
public final class DarkTone implements H1.f_2 {
    public static final DarkTone LAMBDA_2 = new DarkTone(2);
    public static final DarkTone LAMBDA_3 = new DarkTone(3);
    public static final DarkTone LAMBDA_6 = new DarkTone(6);
    public static final DarkTone LAMBDA_7 = new DarkTone(7);
    public static final DarkTone LAMBDA_9 = new DarkTone(9);
    public static final DarkTone LAMBDA_10 = new DarkTone(10);

    public final int index;

    public DarkTone(int index) {
        this.index = index;
    }

    @Override
    public Object h(Object receiver, Object composer, Object changed) {
        throw new UnsupportedOperationException("DarkTone lambda " + index + " is not among the sources");
    }
}
