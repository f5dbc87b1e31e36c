package app.detect;

import android.system.Os;
import app.detect.checks.DetectUtilsKt;
import com.evvilio.detect.core.DeviceProbe;
import com.evvilio.detect.core.InlineHookOutcome;
import com.evvilio.detect.core.NativeBridge;
import messages.MessageUtil;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.detect2.ProcFdChecker;
import probes.WindowManager;
import app.detect.report.DetectionUtils;
import app.ui.HashUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HookDetector extends I1.f_2 implements H1.a_2 {

    private final Object runMemoryAndInlineHookChecks() {
        ((ProcFdChecker) target).getClass();
        DetectionItem memfdItem = ProcFdChecker.memfdExecItem();
        DetectionItem mappingItem = ProcFdChecker.executableMappingItem();
        Iterable readMatchingMaps = DeviceProbe.readMatchingMaps();
        Severity severity = Severity.INFO;
        Severity severity2 = Severity.CRITICAL;
        Status status = Status.NOT_DETECTED;
        Status status2 = Status.DETECTED;
        DetectionItem errorItem;
        if (readMatchingMaps == null) {
            errorItem = ProcFdChecker.errorItem("/proc/self/maps\u4e0d\u53ef\u8bfb\u6216\u65e0\u6709\u6548\u8bb0\u5f55");
        } else {
            File[] listFiles = new File("/proc/self/fd").listFiles();
            if (listFiles == null) {
                errorItem = ProcFdChecker.errorItem("/proc/self/fd\u4e0d\u53ef\u8bfb");
            } else {
                // Executable mappings backed by memfd or by deleted files
                ArrayList arrayList = new ArrayList();
                for (Object obj : readMatchingMaps) {
                    String str = (String) obj;
                    List fields = new I1.r_2("").d(6, HashUtil.sanitize(str, "line", str));
                    boolean unknownExecutable = false;
                    if (fields.size() >= 2 && Q1.j_2.k0((CharSequence) fields.get(1), 'x')) {
                        String str2 = (String) (5 <= w1.m_2.X(fields) ? fields.get(5) : "");
                        if (Q1.j_2.j0(str2, "memfd:", true)) {
                            unknownExecutable = DetectUtilsKt.isExecutableMemfd(str);
                        } else if (Q1.j_2.j0(str2, "(deleted)", true)) {
                            String path = Q1.j_2.L0(str2, " (deleted)");
                            for (Object suffix : w1.m_2.Y(new String[]{"", ".dex", ".jar", ".apk"})) {
                                if (Q1.r_2.c0(path, (String) suffix, true)) {
                                    unknownExecutable = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (unknownExecutable) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                for (File file : listFiles) {
                    String str3;
                    try {
                        str3 = file.getName() + " -> " + Os.readlink(file.getPath());
                    } catch (Exception unused) {
                        str3 = null;
                    }
                    if (str3 != null) {
                        arrayList2.add(str3);
                    }
                }
                if (arrayList2.isEmpty()) {
                    errorItem = ProcFdChecker.errorItem("/proc/self/fd\u672a\u8fd4\u56de\u53ef\u89e3\u6790\u76ee\u6807");
                } else {
                    // File descriptors whose target belongs to one of the suspicious mappings
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj : arrayList2) {
                        String str4 = (String) obj;
                        String removeSuffix = Q1.j_2.L0(Q1.j_2.G0(str4, " -> ", str4), " (deleted)");
                        boolean linked = false;
                        for (Object mapping : arrayList) {
                            String str5 = (String) mapping;
                            if (Q1.j_2.j0(str5, removeSuffix, false) || (Q1.j_2.j0(removeSuffix, "memfd:", true)
                                    && Q1.j_2.j0(str5, Q1.j_2.G0(removeSuffix, "memfd:", removeSuffix), true))) {
                                linked = true;
                                break;
                            }
                        }
                        if (linked) {
                            arrayList3.add(obj);
                        }
                    }
                    List mutableListOf = w1.m_2.a0(new String[]{HashUtil.countLabel(arrayList.size(),
                            "\u672a\u77e5\u53ef\u6267\u884c\u6620\u5c04: "),
                            HashUtil.countLabel(arrayList2.size(), "")});
                    Iterator it = w1.l_2.L0(arrayList3, 10).iterator();
                    while (it.hasNext()) {
                        mutableListOf.add("\u91cd\u8981: \u53ef\u6267\u884c\u6620\u5c04\u5173\u8054FD: "
                                + (String) it.next());
                    }
                    errorItem = new DetectionItem("game_ace_fd_exec", Category.GAME_MEMORY,
                            "",
                            "",
                            !arrayList3.isEmpty() ? status2 : status, !arrayList3.isEmpty() ? severity2 : severity, mutableListOf, null, null, 384);
                }
            }
        }
        ArrayList arrayList4 = new ArrayList();
        List list = w1.t_2.a;
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        boolean z;
        if (nativeBridge.isAvailable()) {
            try {
                List split = Q1.j_2.D0(nativeBridge.nativeCheckInlineHooks(), new char[]{}, 0, 6);
                ArrayList arrayList5 = new ArrayList();
                for (Object obj2 : split) {
                    if (!Q1.r_2.e0((String) obj2)) {
                        arrayList5.add(obj2);
                    }
                }
                list = arrayList5;
                for (Object obj3 : arrayList5) {
                    String str5 = (String) obj3;
                    List parts = Q1.j_2.D0(str5, new char[]{}, 0, 6);
                    String str6 = (String) w1.l_2.s0(parts);
                    if (str6 != null) {
                        Object field1 = "";
                        switch (str6.hashCode()) {
                            case -2093369835:
                                if (!str6.equals("UNSUPPORTED")) {
                                    break;
                                } else {
                                    arrayList4.add("");
                                    break;
                                }
                            case 2223395:
                                if (!str6.equals("HOOK")) {
                                    break;
                                } else {
                                    if (1 <= w1.m_2.X(parts)) {
                                        field1 = parts.get(1);
                                    }
                                    Object field2 = 2 <= w1.m_2.X(parts) ? parts.get(2) : "?";
                                    Object field3 = 3 <= w1.m_2.X(parts) ? parts.get(3) : "anonymous";
                                    arrayList4.add("" + field1 + "" + field2
                                            + " -> " + field3);
                                    break;
                                }
                            case 75627155:
                                if (!str6.equals("OWNER")) {
                                    break;
                                } else {
                                    arrayList4.add(str5);
                                    break;
                                }
                            case 1669991825:
                                if (!str6.equals("UNRESOLVED")) {
                                    break;
                                } else {
                                    if (1 <= w1.m_2.X(parts)) {
                                        field1 = parts.get(1);
                                    }
                                    arrayList4.add("" + field1 + "");
                                    break;
                                }
                        }
                    }
                }
                z = false;
            } catch (Throwable unused2) {
                arrayList4.add("");
                z = true;
            }
        } else {
            arrayList4.add("Native\u4ee3\u7801\u5b8c\u6574\u6027\u68c0\u67e5\u4e0d\u53ef\u7528");
            z = false;
        }
        InlineHookOutcome summarizeHookState = DeviceProbe.summarizeHookState(list);
        boolean hasHookedSymbols = !summarizeHookState.hookedSymbols.isEmpty();
        boolean z2 = summarizeHookState.tampered;
        if (hasHookedSymbols && !z2) {
            HashUtil.addJoined("",
                    w1.l_2.x0(summarizeHookState.hookedSymbols, null, null, null, null, 63),
                    ")\uff0c\u7b26\u53f7\u8868\u5df2\u6269\u5145\uff0c\u5355\u547d\u4e2d\u4e0d\u5347\u7ea7", arrayList4);
        }
        boolean unavailable = summarizeHookState.unsupported || !NativeBridge.INSTANCE.isAvailable();
        boolean z5 = summarizeHookState.coverageSufficient;
        if (!z2 && z5) {
            int unresolvedCount = summarizeHookState.unresolvedCount;
            if (unresolvedCount > 0) {
                MessageUtil.addCountMessage("", unresolvedCount,
                        "\u4e2a\u7b26\u53f7\u5728\u672c\u7cfb\u7edf\u7248\u672c\u4e0d\u5b58\u5728\u6216\u65e0\u5bfc\u51fa\uff0c\u672a\u53c2\u4e0e\u5165\u53e3\u6821\u9a8c",
                        arrayList4);
            }
        }
        Category category = Category.HOOK;
        int i = summarizeHookState.ownerCount;
        Status status3 = status2;
        if (!z2) {
            if (z) {
                status3 = Status.ERROR;
            } else if (unavailable || i == 0 || !z5) {
                status3 = Status.SKIPPED;
            } else {
                status3 = status;
            }
        }
        Severity severity3 = z2 ? severity2 : !unavailable && i != 0 && z5 ? Severity.SAFE : severity;
        List listOf = arrayList4.isEmpty() ? DetectionUtils.singletonListOf("") : arrayList4;
        return w1.m_2.Y(new DetectionItem[]{memfdItem, mappingItem, errorItem,
                new DetectionItem("game_ace_inline_opcode", category, "ECA H3: inline_hook_opcode_dismatch",
                "",
                status3, severity3, listOf, null, null, 384)});
    }

    private final Object runSignalHandlerCheck() {
        ((WindowManager) target).getClass();
        NativeBridge nativeBridge = NativeBridge.INSTANCE;
        boolean isAvailable = nativeBridge.isAvailable();
        List arrayList = w1.t_2.a;
        boolean z;
        if (isAvailable) {
            z = true;
            try {
                List split = Q1.j_2.D0(nativeBridge.nativeCheckSignalHandlers(), new char[]{}, 0, 6);
                ArrayList records = new ArrayList();
                for (Object obj : split) {
                    if (!Q1.r_2.e0((String) obj)) {
                        records.add(obj);
                    }
                }
                z = false;
                arrayList = records;
            } catch (Throwable unused) {
            }
        } else {
            z = false;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : arrayList) {
            String str = (String) obj2;
            I1.h_2.f(str, "record");
            if (Q1.r_2.h0(str, "SUSPICIOUS|", false)) {
                arrayList2.add(obj2);
            }
        }
        Category category = Category.GAME_MEMORY;
        Status status = arrayList2.isEmpty() ^ true ? Status.DETECTED : z ? Status.ERROR : !NativeBridge.INSTANCE.isAvailable() ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity severity = arrayList2.isEmpty() ^ true ? Severity.CRITICAL : (z || !NativeBridge.INSTANCE.isAvailable()) ? Severity.INFO : Severity.SAFE;
        List singletonListOf = !arrayList2.isEmpty() ? arrayList2 : arrayList.isEmpty() ? DetectionUtils.singletonListOf(z ? "" : NativeBridge.INSTANCE.isAvailable() ? "" : "") : arrayList;
        return DetectionUtils.singletonListOf(new DetectionItem("game_signal_handler_integrity", category,
                "",
                "\u68c0\u67e5\u5f53\u524d\u6e38\u620f\u5f0f\u8fdb\u7a0b\u73af\u5883\u7684\u5f02\u5e38\u4fe1\u53f7Hook\u4e0e\u6ce8\u5165\u5904\u7406\u5668",
                status, severity, singletonListOf, null, null, 384));
    }
}
