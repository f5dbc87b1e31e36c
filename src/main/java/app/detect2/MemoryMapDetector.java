/*
 * Reports memory mappings whose map lines are tested for "(deleted)". It sets aside the ones whose
 * lines match runtime names (dalvik, jit, memfd, ashmem). Any remaining deleted mapping that is
 * executable and has a code-file extension (.so, .dex, .jar, .apk) counts as an anomaly. The
 * summary and anomaly lines become the item's details, and the "重要" marker line decides status and
 * severity. If the maps can't be read, unreadableResult returns a SKIPPED item. detect wraps the
 * single result in a list.
 */
package app.detect2;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import com.evvilio.detect.core.DeviceProbe;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryMapDetector {
    public static final MemoryMapDetector INSTANCE = new MemoryMapDetector();

    public static DetectionItem memoryMapResult() {
        Iterable<String> iterableReadMatchingMaps = DeviceProbe.readMatchingMaps();
        // A null source means the maps could not be read, so the check is skipped rather than
        // reported as passing.
        if (iterableReadMatchingMaps == null) {
            return unreadableResult("game_maps_deleted", "Deleted映射检测", "检测已删除但仍执行的映射");
        }
        ArrayList arrayList = new ArrayList();
        try {
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : iterableReadMatchingMaps) {
                if (Q1.j_2.j0((String) obj, "(deleted)", true)) {
                    arrayList2.add(obj);
                }
            }
            // Deleted mappings that belong to the runtime (dalvik, JIT, memfd, ashmem)
            ArrayList arrayList3 = new ArrayList();
            for (Object obj2 : arrayList2) {
                String str = (String) obj2;
                if (Q1.j_2.j0(str, "dalvik", true) || Q1.j_2.j0(str, "jit", true) || Q1.j_2.j0(str, "memfd", true) || Q1.j_2.j0(str, "/dev/ashmem/", true)) {
                    arrayList3.add(obj2);
                }
            }
            // Candidates are built from all deleted lines together with the runtime subset in
            // arrayList3, so only these lines reach the permission and extension tests.
            Iterable candidates = w1.l_2.C0(arrayList2, (Iterable) w1.l_2.T0(arrayList3));
            ArrayList arrayList4 = new ArrayList();
            for (Object obj3 : candidates) {
                String line = (String) obj3;
                // In /proc/self/maps format the second whitespace field is the permission string,
                // such as "r-xp"; a line with too few fields yields empty permissions.
                List<String> parts = new I1.r_2("\\s+").d(0, line);
                String permissions = (String) w1.l_2.t0(1, parts);
                if (permissions == null) {
                    permissions = "";
                }
                String string = Q1.j_2.O0(line).toString();
                // The line is trimmed before it is split again, so leading spaces can't add an
                // empty first token that would shift the field indexes.
                List<String> tokens = new I1.r_2("\\s+").d(0, string);
                // Mapped path without the " (deleted)" marker, lower-cased
                String lowerCase = tokens.size() >= 6 ? Q1.j_2.A0(w1.l_2.x0(w1.l_2.n0(tokens, 5), " ", null, null, null, 62), " (deleted)").toLowerCase(Locale.ROOT) : "";
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // Executable mappings of code files
                if (Q1.j_2.k0(permissions, 'x')) {
                    List<String> listOf = w1.m_2.Y(new String[]{".so", ".dex", ".jar", ".apk"});
                    if (!listOf.isEmpty()) {
                        Iterator it = listOf.iterator();
                        while (it.hasNext()) {
                            if (Q1.r_2.c0(lowerCase, (String) it.next(), false)) {
                                arrayList4.add(obj3);
                                break;
                            }
                        }
                    }
                }
            }
            // The summary records the total deleted count and the runtime-owned count, whether or
            // not anything was flagged.
            arrayList.add("deleted段: " + arrayList2.size() + "(JIT/正常: " + arrayList3.size() + ")");
            if (!arrayList4.isEmpty()) {
                // Only this entry carries "重要", so status and severity below turn on only when at
                // least one anomalous mapping was found.
                arrayList.add("重要: 异常(deleted)段 " + arrayList4.size() + "个");
                // The flagged lines, limited via w1.l_2.L0 with 5, follow the count, each indented
                // by two spaces.
                Iterator it2 = w1.l_2.L0(arrayList4, 5).iterator();
                while (it2.hasNext()) {
                    arrayList.add("  " + ((String) it2.next()));
                }
            }
        } catch (Exception ignored) {
        }
        // If a step above throws, the entries added so far are kept and the rest are lost; an
        // empty list ends as NOT_DETECTED with the normal message.
        Category category = Category.GAME_MEMORY;
        Status status = Status.NOT_DETECTED;
        if (!arrayList.isEmpty()) {
            Iterator it3 = arrayList.iterator();
            while (true) {
                if (it3.hasNext()) {
                    if (Q1.j_2.j0((String) it3.next(), "重要", false)) {
                        status = Status.DETECTED;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        Severity severity = Severity.INFO;
        // Severity scans the same entries as status, so DETECTED always pairs with HIGH and
        // NOT_DETECTED with INFO.
        if (!arrayList.isEmpty()) {
            Iterator it4 = arrayList.iterator();
            while (true) {
                if (it4.hasNext()) {
                    if (Q1.j_2.j0((String) it4.next(), "重要", false)) {
                        severity = Severity.HIGH;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // An empty detail list is replaced by a single "normal" line, so the item always carries
        // at least one detail.
        return new DetectionItem("game_maps_deleted", category, "Deleted映射检测", "检测已删除但仍执行的(deleted)映射(ECA a_v行197)", status, severity, arrayList.isEmpty() ? app.detect.report.G_2.M("Deleted映射: 正常") : arrayList, null, null, 384);
    }

    public static DetectionItem unreadableResult(String str, String str2, String str3) {
        // The caller supplies the id, title and description, so the same SKIPPED shape serves any
        // check that relies on the maps file.
        return new DetectionItem(str, Category.GAME_MEMORY, str2, str3, Status.SKIPPED, Severity.INFO, app.detect.report.G_2.M("/proc/self/maps不可读，结果未评估"), null, null, 384);
    }

    /** The game scan's deleted-mapping check. */
    public static java.util.List<app.model.DetectionItem> detect() {
        // The list always holds exactly one item, which can be the SKIPPED item when the maps are
        // unreadable.
        return java.util.Collections.singletonList(memoryMapResult());
    }
}
