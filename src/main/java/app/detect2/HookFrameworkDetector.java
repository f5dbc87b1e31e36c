/*
 * Decides whether a string relates to a hook framework by testing its lowercased form against
 * fixed markers and two path prefixes. It also builds the report item for the linker-based hook
 * library scan.
 */
package app.detect2;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class HookFrameworkDetector {
    public static final HookFrameworkDetector INSTANCE = new HookFrameworkDetector();

    public static boolean isHookFrameworkName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Locale.ROOT keeps lowercasing independent of the device locale, so mixed-case input such
        // as "LSPosed" is compared as "lsposed".
        String lowerCase = value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        List<String> markers = w1.m_2.Y(new String[]{"frida", "xposed", "lsposed", "lspd", "edxp", "riru", "zygisk", "magisk"});
        if (!markers.isEmpty()) {
            for (String str : markers) {
                // The first marker that matches returns true at once, and the remaining markers
                // are skipped.
                if (Q1.j_2.j0(lowerCase, (CharSequence) str, false)) {
                    return true;
                }
            }
        }
        // This is reached only when no marker matched; the value is then tested against the
        // /data/adb/ and /sdcard/ strings.
        return Q1.j_2.j0(lowerCase, "/data/adb/", false) || Q1.j_2.j0(lowerCase, "/sdcard/", false);
    }

    public static DetectionItem hookLibsItem(Status status, String str) {
        // Id, HOOK category and INFO severity are fixed; only the status and the detail string
        // passed through app.detect.report.G_2.M vary per call.
        return new DetectionItem("game_hook_libs_linker", Category.HOOK, "Hook库枚举检测", "dl_iterate_phdr范围检测已知Hook库(Dobby/ShadowHook/Pine等)", status, Severity.INFO, app.detect.report.G_2.M(str), null, null, 384);
    }
}
