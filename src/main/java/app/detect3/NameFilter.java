package app.detect3;

import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Shared two-argument predicates. Mode 0 filters file names, and mode 1 filters hook names. A true
 * second argument always rejects.
 */
public final class NameFilter extends Lambda implements H1.e_2.ByInvoke {
    public static final NameFilter FILE_NAME_FILTER = new NameFilter(2, 0);
    public static final NameFilter HOOK_NAME_FILTER = new NameFilter(2, 1);
    public final int mode;

    public NameFilter(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    // Mode 0 accepts known boot image names and non-hidden .xml files, other modes accept known names.
    @Override
    public final Object invoke(Object rawName, Object rawSkip) {
        boolean z = false;
        switch (this.mode) {
            case 0: {
                String name = (String) rawName;
                boolean skip = (Boolean) rawSkip;
                if (!skip) {
                    // The name is trimmed and lowercased with Locale.ROOT. bootImageNames entries
                    // must be lowercase to match. Dot-prefixed names like ".a.xml" are rejected.
                    String normalized = StringsKt.trim((CharSequence) name).toString().toLowerCase(Locale.ROOT);
                    if (!FileScanner.bootImageNames.contains(normalized)) {
                        String lower = StringsKt.trim((CharSequence) name).toString().toLowerCase(Locale.ROOT);
                        if (lower.endsWith(".xml") && !lower.startsWith(".")) {
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                }
                return z;
            }
            default: {
                String name = (String) rawName;
                boolean skip = (Boolean) rawSkip;
                // This mode compares the raw name exactly, with no trimming or case folding.
                return !skip && FileScanner.suspiciousNames.contains(name) ? true : z;
            }
        }
    }
}
