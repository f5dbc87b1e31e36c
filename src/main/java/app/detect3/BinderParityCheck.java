/*
 * Turns the text output of a native Binder probe into one hook-category detection item. The probe
 * compares a libc call with a direct system call. buildReport returns a skipped item when the
 * native bridge is unavailable, when the probe fails, or when its output does not match the
 * expected single-row format. Otherwise it turns the parsed counts into facts and marks the item
 * detected only when all three comparisons disagree. Parsed values travel in a
 * BinderIoctlParityReport, whose complete flag gates the verdict.
 */
package app.detect3;

import app.detect.report.ReportUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.result.Result.Failure;
import kotlin.collections.CollectionsKt;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;
import app.ui.HashUtil;
import com.evvilio.detect.core.BinderIoctlParityReport;
import com.evvilio.detect.core.NativeBridge;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import layout.Formatter;

public final class BinderParityCheck {
    public static final BinderParityCheck INSTANCE = new BinderParityCheck();
    
    /**
     * Every path returns a one-element list. The two skipped items differ only in their message
     * text, and the final item leaves out the trailing numeric argument that both skipped items
     * pass.
     */
    public static List<DetectionItem> buildReport() {
        NativeBridge nb = NativeBridge.INSTANCE;
        if (!nb.isAvailable()) {
            return ReportUtils.singletonListOf(new DetectionItem(
                "binder_ioctl_parity",
                Category.HOOK,
                "Binder调用路径一致性",
                "比较当前进程经libc与直接系统调用读取Binder协议版本的结果",
                Status.SKIPPED,
                Severity.INFO,
                ReportUtils.singletonListOf("Native Binder探针不可用，未评估"),
                null,
                CauseCategory.PROTOCOL_VIOLATION,
                128
            ));
        }
        
        Object result;
        try {
            // A thrown error is wrapped as a Failure and then replaced by null, so an exception
            // and a missing report both reach the no-data branch.
            result = nb.nativeProbeBinderIoctlParity();
        } catch (Throwable e) {
            result = ScanUiHelpers.wrapException(e);
        }
        if (result instanceof Failure) {
            result = null;
        }
        String report = (String) result;
        
        BinderIoctlParityReport parity;
        
        if (report == null || StringUtils.isBlank(report)) {
            parity = new BinderIoctlParityReport();
        } else {
            List<String> rows = new ArrayList<>();
            // Blank lines are dropped before counting, so extra newlines do not change the row
            // count.
            for (String line : StringUtils2.split(report, new char[]{'\n'}, 0, 6)) {
                if (!StringUtils.isBlank(line)) {
                    rows.add(line);
                }
            }
            
            // Exactly one row may start with BINDER_PARITY|; zero or several such rows count as an
            // incomplete report, and no row is picked from them.
            int validRows = 0;
            for (String row : rows) {
                // The negative-count test only catches int overflow while counting.
                if (StringUtils.startsWith(row, "BINDER_PARITY|", false) && ++validRows < 0) {
                    ListUtils2.throwCountOverflow();
                    throw null;
                }
            }
            
            if (validRows != 1) {
                parity = new BinderIoctlParityReport();
            } else {
                String parityRow = null;
                boolean found = false;
                for (String row : rows) {
                    if (StringUtils.startsWith(row, "BINDER_PARITY|", false)) {
                        if (found) {
                            throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        found = true;
                        parityRow = row;
                    }
                }
                if (!found) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                
                // A well-formed row has an empty second field followed by six numbers. For
                // example, BINDER_PARITY||3|3|0|4|0|7 splits into eight fields and gives the
                // numbers [3, 3, 0, 4, 0, 7].
                List<String> fields = StringUtils2.split((CharSequence) parityRow, new char[]{'|'}, 0, 6);
                if (fields.size() != 8 || !Intrinsics.areEqual(fields.get(0), "BINDER_PARITY") || !Intrinsics.areEqual(fields.get(1), "")) {
                    parity = new BinderIoctlParityReport();
                } else {
                    List<String> numFields = ListUtils.drop(fields, 2);
                    List<Integer> nums = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numFields, 10));
                    boolean allValid = true;
                    // Stops at the first field that is not an integer; one bad field discards the
                    // whole row.
                    for (String numStr : numFields) {
                        Integer n = NumberParser.parseIntOrNull(numStr);
                        if (n == null) {
                            allValid = false;
                            break;
                        }
                        nums.add(n);
                    }
                    
                    if (!allValid) {
                        parity = new BinderIoctlParityReport();
                    } else {
                        int cmp = nums.get(0);
                        int mis = nums.get(1);
                        // The first number must be exactly 3 and the second must lie in 0..3. With
                        // [3, 3, ...] the row passes; with [2, 0, ...] or [3, 4, ...] it is
                        // rejected.
                        if (cmp != 3 || !(mis >= 0 && mis <= cmp)) {
                            parity = new BinderIoctlParityReport();
                        } else {
                            // The last four numbers must all be non-negative; they are passed to
                            // the constructor in row order after the two counts.
                            List<Integer> tail = ListUtils.drop(nums, 2);
                            boolean hasNeg = false;
                            if (!tail.isEmpty()) {
                                for (int v : tail) {
                                    if (v < 0) {
                                        hasNeg = true;
                                        break;
                                    }
                                }
                            }
                            
                            if (hasNeg) {
                                parity = new BinderIoctlParityReport();
                            } else {
                                parity = new BinderIoctlParityReport(
                                    true,
                                    cmp,
                                    mis,
                                    nums.get(2),
                                    nums.get(3),
                                    nums.get(4),
                                    nums.get(5)
                                );
                            }
                        }
                    }
                }
            }
        }
        
        // Every rejected shape above produces a report from the no-argument constructor, and only
        // this flag decides whether a conclusion is drawn.
        boolean complete = parity.complete;
        if (!complete) {
            return ReportUtils.singletonListOf(new DetectionItem(
                "binder_ioctl_parity",
                Category.HOOK,
                "Binder调用路径一致性",
                "比较当前进程经libc与直接系统调用读取Binder协议版本的结果",
                Status.SKIPPED,
                Severity.INFO,
                ReportUtils.singletonListOf("Binder设备不可用或探针报告不完整，未做结论"),
                null,
                CauseCategory.PROTOCOL_VIOLATION,
                128
            ));
        }
        
        int comparable = parity.comparable;
        int mismatches = parity.mismatches;
        // Continuing the example, comparable 3 with mismatches 3 makes dirty true. Mismatches of 1
        // or 2 lead to the transient-divergence fact and 0 leads to the consistent-paths fact, and
        // all three of those give NOT_DETECTED.
        boolean dirty = complete && comparable == 3 && mismatches == comparable;
        
        List<String> facts = ListUtils2.listOf(new String[]{
            Formatter.formatResult(comparable, mismatches, "", ""),
            HashUtil.appendField(new StringBuilder("libc(errno=").append(parity.libcErrno).append(", version="), parity.libcVersion, ")"),
            HashUtil.appendField(new StringBuilder("direct-syscall(errno=").append(parity.rawErrno).append(", version="), parity.rawVersion, ")")
        });
        
        // The detected case adds a second fact: the check does not pass through the keystore2
        // server, so it cannot be used to judge a TEE emulator.
        if (dirty) {
            facts.add("重要: 三次Binder ioctl均在libc与直接系统调用间产生分歧，当前进程存在客户端ioctl拦截");
            facts.add("该检查不经过keystore2服务端，不能据此判断TEE模拟器");
        } else if (mismatches > 0) {
            facts.add("存在非持续性瞬时分歧，未达到三次一致复现门槛，不判定");
        } else {
            facts.add("Binder ioctl两条独立调用路径一致");
        }
        
        // Evidence is a single binder_ioctl_path_mismatch flag when detected and an empty map
        // otherwise.
        return ReportUtils.singletonListOf(new DetectionItem(
            "binder_ioctl_parity",
            Category.HOOK,
            "Binder调用路径一致性",
            "比较当前进程经libc与直接系统调用读取Binder协议版本的结果",
            dirty ? Status.DETECTED : Status.NOT_DETECTED,
            dirty ? Severity.CRITICAL : Severity.SAFE,
            facts,
            dirty ? HashUtil.evidenceOf("binder_ioctl_path_mismatch", "true") : EmptyMaps.INSTANCE,
            CauseCategory.PROTOCOL_VIOLATION
        ));
    }
}
