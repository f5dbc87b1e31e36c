/*
 * Keeps every argument of one DeviceInfoKt.FingerprintHeader call so the call can be repeated with
 * identical values; the incoming changed argument is read but not used.
 */
package app.device;

// 重组时以保存的参数再次调用 FingerprintHeader
public final class IdentityCardLambda extends I1.i_2 implements H1.e_2 {

    public final int tag;

    public final String title;

    public final boolean enabled;

    public final boolean selected;

    public final H1.a_2 shape;

    public final H1.a_2 colors;

    public final H1.a_2 onClick;

    /**
     * Change flags from the original call, reused on every repeat.
     */
    public final int changedFlags;

    public IdentityCardLambda(int tag, String title, boolean enabled, boolean selected, H1.a_2 shape, H1.a_2 colors, H1.a_2 onClick, int changedFlags) {
        super(2);
        this.tag = tag;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object i(Object p1, Object changed) {
        F.s_2 composer = (F.s_2) p1;
        ((Number) changed).intValue();
        // The saved flags get their lowest bit set before F.u.S, so 6 becomes 7 and 7 stays 7.
        int using = F.u.S(changedFlags | 1);
        DeviceInfoKt.FingerprintHeader(tag, title, enabled, selected, shape, colors, onClick, composer, using);
        return v1.l_2.a;
    }
}
