package app.actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.device.FingerprintField;
import app.items.ItemSource;

import com.evvilio.detect.MapleApplication;

/**
 * The device page's copy action (kind 11): puts the stable id's value on the clipboard, with a
 * long-press haptic. Without an id it does nothing.
 */
public final class PathOpener extends I1.i_2 implements H1.a_2 {
    public final FingerprintField candidate;
    public final int kind;
    public final ItemSource source;

    public PathOpener(FingerprintField candidate, int kind, ItemSource source) {
        super(0);
        this.candidate = candidate;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object d() {
        FingerprintField field = this.candidate;
        if (field != null) {
            if (this.source.haptics instanceof d0.b_2) {
                ((d0.b_2) this.source.haptics).a(0);
            }
            ClipboardManager clipboard = (ClipboardManager) MapleApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(field.label, field.value));
        }
        return kotlin.Unit.INSTANCE;
    }
}
