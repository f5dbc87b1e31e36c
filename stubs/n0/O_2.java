// Stand-in for a Compose lambda merged by R8 into package n0 (variant 1): the update dialog's confirm button, a Button showing DialogButtonLambda.updateButton that opens the download link and dismisses the dialog.
package n0;

public final class O_2 implements H1.e_2 {
    private final Object onDismiss;
    private final W_2 uriHandler;
    private final String url;
    private final int variant;

    public O_2(Object onDismiss, W_2 uriHandler, String url, int variant) {
        this.onDismiss = onDismiss;
        this.uriHandler = uriHandler;
        this.url = url;
        this.variant = variant;
    }

    @Override
    public Object i(Object composer, Object changed) {
        kotlin.jvm.functions.Function0<Object> onClick = () -> {
            uriHandler.openUri(url);
            F.c_2.invoke0(onDismiss);
            return kotlin.Unit.INSTANCE;
        };
        D.H_2.a(onClick, null, true, null, null, null, null, null, null, app.detector.DialogButtonLambda.updateButton,
                (F.s_2) composer, 0, 510);
        return kotlin.Unit.INSTANCE;
    }
}
