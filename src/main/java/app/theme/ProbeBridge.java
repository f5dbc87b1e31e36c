package app.theme;

/** The composable ComposableWrapper's second kind calls again. No file composes it and its body is not among the sources
 *  here, so running it throws rather than show made-up content. */
public final class ProbeBridge {
    private ProbeBridge() {
    }

    public static void Wrap(boolean enabled, boolean selected, N.c_2 content, F.s_2 composer, int changed) {
        throw new UnsupportedOperationException("ProbeBridge.Wrap is not among the sources");
    }
}
