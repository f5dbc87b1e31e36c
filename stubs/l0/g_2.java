// Stand-in for the OnBackPressedCallback Compose's BackHandler registers: handleOnBackPressed calls the callback.
package l0;

public final class g_2 extends c.e_2 {
    private final H1.a_2 callback;

    public g_2(H1.a_2 callback) {
        super(true);
        this.callback = callback;
    }

    @Override
    public void handleOnBackPressed() {
        callback.d();
    }
}
