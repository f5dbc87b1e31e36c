/*
 * Forwards its stored text to ScanParts.DetailLine when kind is 0 and to
 * SettingsScreens.StatusCard for any other kind. It passes F.u.S(changed | 1) as the last argument
 * and returns Unit.
 */
package app.detector;

import app.scan.ui.ScanParts;
import app.settings2.SettingsScreens;

public final class TextBlockContent extends I1.i_2 implements H1.e_2 {
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * Parameters come as (changed, kind, text), not in field order, so callers must pass the flags
     * first.
     */
    public TextBlockContent(int changed, int kind, String text) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        String str = this.text;
        F.s_2 composer = (F.s_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                ScanParts.DetailLine(str, composer, F.u.S(this.changed | 1));
                break;
            default:
                SettingsScreens.StatusCard(str, composer, F.u.S(this.changed | 1));
                break;
        }
        return v1.l_2.a;
    }
}
