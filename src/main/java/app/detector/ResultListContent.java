/*
 * Forwards its two stored callbacks and the composer to one of three functions chosen by kind: 0
 * goes to DetectionUtils.ActionButtons, 1 to DetectionUtils.ActionDialog, and any other kind to
 * BannerParser.LinkButtons. The last branch needs both callbacks to be LinkOpenAction instances,
 * or the casts throw ClassCastException.
 */
package app.detector;

import app.detect.checks.BannerParser;
import app.detect.report.DetectionUtils;

public final class ResultListContent extends I1.i_2 implements H1.e_2 {
    public final int kind;
    public final H1.a_2 first;
    public final H1.a_2 second;
    public final int changed;

    public ResultListContent(H1.a_2 first, H1.a_2 second, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        int i = this.kind;
        H1.a_2 first = this.first;
        H1.a_2 second = this.second;
        F.s_2 composer = (F.s_2) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // changed | 1 sets the lowest bit before F.u.S, so 6 becomes 7 and 7 stays 7.
                DetectionUtils.ActionButtons(first, second, composer, F.u.S(this.changed | 1));
                break;
            case 1:
                DetectionUtils.ActionDialog(first, second, composer, F.u.S(this.changed | 1));
                break;
            default:
                BannerParser.LinkButtons((LinkOpenAction) first, (LinkOpenAction) second, composer, F.u.S(this.changed | 1));
                break;
        }
        return v1.l_2.a;
    }
}
