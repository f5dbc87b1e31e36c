/*
 * Produces three DetectionItem results about system properties, in a fixed order. The first
 * reports whether emulator property labels exist as entries under /dev/__properties__. The second
 * reports which property contexts are declared, listing that directory or else parsing the
 * property_contexts files. The third checks whether the property area files agree with a sample
 * property read. isPathAccessible supplies the three-state existence check for the first and third
 * parts, where null means unknown rather than absent. The first two items are always built before
 * the third step picks one of three outcomes and returns the list.
 */
package app.detect3;

import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import app.detect.report.ReportUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.util.Outlines;
import com.evvilio.detect.core.SystemPropertyReader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmulatorPropertyDetector {
    /**
     * Both shown methods are static, so callers do not need this instance to run the scan.
     */
    public static final EmulatorPropertyDetector INSTANCE = new EmulatorPropertyDetector();

    /** 系统属性(上下文/属性区自洽)检测 */
    public static List<DetectionItem> scanPropertyContexts() {
        List<String> propValues = new ArrayList<>();
        int definedCount = 0;
        int unknown = 0;
        for (String label : EmulatorPropertyConstants.SELINUX_LABELS) {
            // Each label is probed as a path under /dev/__properties__; a TRUE result counts the
            // label as declared and adds an info line.
            Boolean isAccessible = isPathAccessible("/dev/__properties__/" + label);
            if (I1.h_2.a(isAccessible, Boolean.TRUE)) {
                propValues.add("信息: 属性策略声明存在: " + label);
                definedCount++;
            } else if (!I1.h_2.a(isAccessible, Boolean.FALSE) && isAccessible == null) {
                unknown++;
            }
        }
        // With no declared labels the line depends on the unknown count: 0 found and 2 unknown
        // gives the "not confirmed" text carrying the count 2, while 0 unknown gives the normal
        // text.
        if (definedCount == 0) {
            propValues.add(unknown > 0 ? F.c_2.g("模拟器属性上下文: 未确认命中(", unknown, "项因权限受限未知)")
                    : "模拟器属性上下文: 未发现(正常)");
        }
        if (definedCount > 0) {
            propValues.add("上下文存在仅代表策略支持，未证明模拟器属性已启用");
        }
        // Status is SKIPPED only when nothing was found and at least one probe was unknown;
        // otherwise it is NOT_DETECTED even when labels exist, because a declaration is only
        // recorded. Severity is SAFE only when every probe returned FALSE.
        DetectionItem propContextEmulator = new DetectionItem("prop_context_emulator", Category.EMULATOR, "模拟器属性上下文", "记录/dev/__properties__下qemu/goldfish/ranchu属性上下文声明", (definedCount == 0 && unknown > 0) ? Status.SKIPPED : Status.NOT_DETECTED, (definedCount > 0 || unknown > 0) ? Severity.INFO : Severity.SAFE, propValues, null, CauseCategory.CROSS_VALIDATION, 128);

        // 上下文目录枚举：/dev/__properties__ 不可枚举时改读 property_contexts 文件；策略声明不等于属性当前存在，此处只记录。
        List<String> list;
        try {
            // File.list returns null when the directory cannot be listed; that case and any thrown
            // error both leave list null and send control to the file fallback.
            String[] names = new File("/dev/__properties__").list();
            if (names != null) {
                list = w1.k_2.k0(names);
            } else {
                list = null;
            }
        } catch (Throwable e) {
            list = null;
        }
        DetectionItem propContextListing;
        // An empty listing is handled the same as an unreadable one and also uses the fallback.
        if (list != null && !list.isEmpty()) {
            List<String> emulatorList = EmulatorPropertyConstants.filterEmulatorContexts(list);
            List<String> linesList = w1.m_2.a0(new String[]{F.c_2.f(list.size(), "属性上下文总数: ")});
            if (emulatorList.isEmpty()) {
                linesList.add("未发现模拟器相关属性上下文");
            } else {
                Iterator<String> it2 = w1.l_2.L0(emulatorList, 10).iterator();
                while (it2.hasNext()) {
                    linesList.add("信息: 模拟器相关属性类型已声明: " + it2.next());
                }
                linesList.add("策略声明不等于对应属性存在或模拟器正在运行");
            }
            propContextListing = new DetectionItem("prop_context_listing", Category.EMULATOR, "属性上下文目录枚举", "枚举/dev/__properties__下的属性上下文并记录模拟器相关策略声明", Status.NOT_DETECTED, emulatorList.isEmpty() ? Severity.SAFE : Severity.INFO, linesList, null, CauseCategory.CROSS_VALIDATION, 128);
        } else {
            ArrayList<String> collected = new ArrayList<>();
            // Each file is read on its own, so a failure on one path adds an empty contribution
            // and the loop moves on to the next.
            for (String path : EmulatorPropertyConstants.PROPERTY_CONTEXT_PATHS) {
                Object result;
                try {
                    result = F1.b_2.V(new File(path));
                } catch (Throwable e) {
                    result = w1.z.y(e);
                }
                // 读取失败按不可读处理
                if (result instanceof v1.e_2) {
                    result = null;
                }
                List lines = (List) result;
                List contexts;
                if (lines != null) {
                    F1.e_2 sequence = w1.l_2.k0(lines);
                    // The lines pass through the TRIM, LINE_FILTER, LINE_MAPPER and CONTEXT_FILTER
                    // steps in that nesting order before being collected.
                    P1.g_2 filtered = P1.k_2.W(P1.k_2.Z(P1.k_2.W(new P1.c_2(sequence, TrimFunction.TRIM, 3), PropertyContextSteps.LINE_FILTER), PropertyContextSteps.LINE_MAPPER), PropertyContextSteps.CONTEXT_FILTER);
                    contexts = P1.k_2.b0(new P1.c_2(filtered, 0));
                } else {
                    contexts = null;
                }
                // A missing or unreadable file falls back to w1.t_2.a, so h0 is never handed a
                // null list.
                if (contexts == null) {
                    contexts = w1.t_2.a;
                }
                w1.r_2.h0(collected, contexts);
            }
            List<String> fallback = w1.l_2.m0(collected);
            // If no file yields any context, the item is SKIPPED with INFO, because both sources
            // were unreadable and the result is unknown.
            boolean hasFallback = !fallback.isEmpty();
            if (hasFallback) {
                List<String> emulatorList2 = EmulatorPropertyConstants.filterEmulatorContexts(fallback);
                x1.a_2 fallbackLines = new x1.a_2();
                fallbackLines.add("属性上下文来源: property_contexts 文件(/dev/__properties__ 应用域不可枚举)");
                fallbackLines.add("属性上下文总数: " + fallback.size());
                if (emulatorList2.isEmpty()) {
                    fallbackLines.add("未发现模拟器相关属性上下文");
                } else {
                    Iterator<String> it3 = w1.l_2.L0(emulatorList2, 10).iterator();
                    while (it3.hasNext()) {
                        Outlines.addJoined("信息: 模拟器相关属性类型已声明: ", it3.next(), fallbackLines);
                    }
                    fallbackLines.add("策略声明不等于对应属性存在或模拟器正在运行");
                }
                propContextListing = new DetectionItem("prop_context_listing", Category.EMULATOR, "属性上下文目录枚举", "枚举/dev/__properties__下的属性上下文并记录模拟器相关策略声明", Status.NOT_DETECTED, emulatorList2.isEmpty() ? Severity.SAFE : Severity.INFO, ReportUtils.build(fallbackLines), null, CauseCategory.CROSS_VALIDATION, 128);
            } else {
                propContextListing = new DetectionItem("prop_context_listing", Category.EMULATOR, "属性上下文目录枚举", "枚举/dev/__properties__下的属性上下文并记录模拟器相关策略声明", Status.SKIPPED, Severity.INFO, ReportUtils.singletonListOf("属性上下文目录与property_contexts文件均不可读，结果未知"), null, CauseCategory.CROSS_VALIDATION, 128);
            }
        }

        // 属性区文件存在性：核对 serial/property_info 与属性读取是否自洽
        ArrayList<String> areaLines = new ArrayList<>();
        Boolean serial = isPathAccessible("/dev/__properties__/properties_serial");
        Boolean propInfo = isPathAccessible("/dev/__properties__/property_info");
        // Both flags are three-state; null prints the unknown marker instead of true or false.
        areaLines.add("properties_serial=" + (serial != null ? serial : "未知") + ", property_info=" + (propInfo != null ? propInfo : "未知"));
        String sdk = SystemPropertyReader.getProperty("ro.build.version.sdk", "");
        // propsReadable needs at least one area file confirmed present. sdkReadable is the
        // negation of the check that prints the empty marker on the next report line.
        boolean propsReadable = I1.h_2.a(serial, Boolean.TRUE) || I1.h_2.a(propInfo, Boolean.TRUE);
        boolean sdkReadable = !Q1.r_2.e0(sdk);
        areaLines.add("属性读取样本 ro.build.version.sdk=" + (Q1.r_2.e0(sdk) ? "空" : sdk));
        // This is flagged only when both area files are definitely FALSE (not null) and yet
        // properties read. Both being FALSE forces propsReadable false, so only the sdk read can
        // trigger it: serial=false, propInfo=false, sdk "34" gives DETECTED/MEDIUM.
        boolean loopDevIneffective = (propsReadable || sdkReadable) && I1.h_2.a(serial, Boolean.FALSE) && I1.h_2.a(propInfo, Boolean.FALSE);
        if (loopDevIneffective) {
            areaLines.add("可疑: 属性可正常读取但属性区文件均不存在，读取路径可能被接管");
            DetectionItem propAreaIntegrity = new DetectionItem("prop_area_integrity", Category.PROPERTY, "属性区可读性核对", "核对属性区serial/property_info可读性与属性读取是否自洽(检测属性区伪装)", Status.DETECTED, Severity.MEDIUM, areaLines, null, CauseCategory.CROSS_VALIDATION, 128);
            return w1.m_2.Y(new DetectionItem[]{propContextEmulator, propContextListing, propAreaIntegrity});
        }
        // The result is SKIPPED when no area file is confirmed present and the sdk read is empty,
        // for example serial=null, propInfo=false and an empty sdk.
        if (!propsReadable && !sdkReadable) {
            List<String> unknownLines = w1.l_2.E0(areaLines, "属性区与属性读取均不可用，结果未知");
            DetectionItem propAreaIntegrity2 = new DetectionItem("prop_area_integrity", Category.PROPERTY, "属性区可读性核对", "核对属性区serial/property_info可读性与属性读取是否自洽(检测属性区伪装)", Status.SKIPPED, Severity.INFO, unknownLines, null, CauseCategory.CROSS_VALIDATION, 128);
            return w1.m_2.Y(new DetectionItem[]{propContextEmulator, propContextListing, propAreaIntegrity2});
        }
        // Every other combination, such as serial=null with a non-empty sdk, is reported as
        // consistent.
        areaLines.add("属性区与属性读取自洽");
        DetectionItem propAreaIntegrity3 = new DetectionItem("prop_area_integrity", Category.PROPERTY, "属性区可读性核对", "核对属性区serial/property_info可读性与属性读取是否自洽(检测属性区伪装)", Status.NOT_DETECTED, Severity.SAFE, areaLines, null, CauseCategory.CROSS_VALIDATION, 128);
        return w1.m_2.Y(new DetectionItem[]{propContextEmulator, propContextListing, propAreaIntegrity3});
    }

    /** 路径存在返回 true，确认不存在返回 false，无法判断返回 null */
    public static Boolean isPathAccessible(String path) {
        // Starts as null, so any failure other than the two errno cases below keeps the result
        // unknown.
        Boolean accessible = null;
        try {
            accessible = Os.access(path, OsConstants.F_OK);
        } catch (ErrnoException e) {
            int errno = e.errno;
            // ENOENT and ENOTDIR prove the path is absent; other errno values, such as permission
            // errors, leave the result null.
            if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                accessible = Boolean.FALSE;
            }
        } catch (Throwable e) {
            // 其他异常视为未知
        }
        return accessible;
    }
}
