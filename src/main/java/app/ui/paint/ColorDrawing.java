package app.ui.paint;

/** The composable ContentLambda's kind 1 calls again. No file composes it and its body is not among the sources here,
 *  so running it throws rather than show made-up content. */
public final class ColorDrawing {
    private ColorDrawing() {
    }

    public static void drawColored(R.k_2 modifier, app.ui.callback.DrawingFunc onDraw, boolean enabled, F.s_2 composer,
            int changed) {
        throw new UnsupportedOperationException("ColorDrawing.drawColored is not among the sources");
    }
}
