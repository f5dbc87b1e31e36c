package k0;

/**
 * Lazy-list item (variant 3) of the GAME tab on SDK 32 and below without storage access: the row that asks for
 * READ_EXTERNAL_STORAGE ("授权") through the screen's launcher; the grant restarts the scan (ToggleAction).
 */
public final class l_2 extends I1.i_2 implements H1.f_2 {
    public final int variant;
    public final app.source.ItemSource launcher;

    public l_2(int variant, app.source.ItemSource launcher) {
        super(3);
        this.variant = variant;
        this.launcher = launcher;
    }

    @Override
    public final Object h(Object scope, Object composerObj, Object changedObj) {
        F.s_2 composer = (F.s_2) composerObj;
        o.b_2 onAuthorize = new o.b_2(0, (H1.a_2) () -> {
            launcher.a("android.permission.READ_EXTERNAL_STORAGE");
            return v1.l_2.a;
        });
        app.detect2.ScanResultScreen.ScanOverlay(onAuthorize, composer, 0);
        return v1.l_2.a;
    }
}
