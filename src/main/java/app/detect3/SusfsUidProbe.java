/*
 * Runs a native check through NativeBridge and turns its text output into exactly one
 * DetectionItem. The output is parsed into an outcome code plus a detail, and that outcome selects
 * the item's status, severity, message lines and evidence map. When the native layer is
 * unavailable, a skipped item is returned without calling it.
 */
package app.detect3;

import app.detect.report.DetectionUtils;
import app.model.Category;
import app.model.CauseCategory;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.ui.HashUtil;
import com.evvilio.detect.core.NativeBridge;
import app.result.Result;
import app.text.StringUtils;
import app.text.StringUtils2;

import java.util.List;

public final class SusfsUidProbe {
    public static final SusfsUidProbe INSTANCE = new SusfsUidProbe();

    public static List runProbe() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        // When the bridge reports it is unavailable, the native probe is never called and a
        // SKIPPED item with INFO severity is returned.
        if (!bridge.isAvailable()) {
            return DetectionUtils.singletonListOf(new DetectionItem("susfs_uid_hook", Category.ROOT, "内核setresuid行为探针", "子进程中发起setresuid，观察内核是按标准返回EPERM还是直接终止调用者(SUSFS类Hook特征)", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("Native层不可用，未评估"), null, CauseCategory.THIRD_PARTY, 128));
        }
        Object result;
        // Any Throwable from the native call is wrapped by ScanUiHelpers.wrapException, and a
        // Result.Failure is then nulled. A crash in the probe and empty output therefore both end
        // as an UNKNOWN report.
        try {
            result = bridge.nativeProbeSusfsUidHook();
        } catch (Throwable e) {
            result = ScanUiHelpers.wrapException(e);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        // At this point the result is either null or the probe's output, which is cast to String.
        String output = (String) result;
        SusfsProbeReport susfsProbeReport;
        if (output == null || StringUtils2.isEmpty(output)) {
            susfsProbeReport = new SusfsProbeReport(ProbeOutcome.UNKNOWN, "");
        } else {
            // The first line starting with "SUSFS|" holds the result code and its detail.
            String reportLine = null;
            for (Object line : StringUtils.split(output, new char[]{}, 0, 6)) {
                if (StringUtils2.startsWith((String) line, "SUSFS|", false)) {
                    reportLine = (String) line;
                    break;
                }
            }
            if (reportLine == null) {
                susfsProbeReport = new SusfsProbeReport(ProbeOutcome.UNKNOWN, "");
            } else {
                // The second field holds the code and the third holds the detail. A missing detail
                // becomes the empty string, and a missing code leaves the outcome UNKNOWN.
                List parts = StringUtils.split(reportLine, new char[]{}, 0, 6);
                String detail = (String) ListUtils.getOrNull(2, parts);
                if (detail == null) {
                    detail = "";
                }
                ProbeOutcome outcome = ProbeOutcome.UNKNOWN;
                String code = (String) ListUtils.getOrNull(1, parts);
                if (code != null) {
                    // Codes outside the listed ones stay UNKNOWN. OTHER, FORK_FAIL and WAIT_ERROR
                    // all collapse into the single ERROR outcome.
                    switch (code) {
                        case "KILLED":
                            outcome = ProbeOutcome.KILLED;
                            break;
                        case "SIGNAL":
                            outcome = ProbeOutcome.SIGNAL;
                            break;
                        case "SECCOMP":
                            outcome = ProbeOutcome.SECCOMP;
                            break;
                        case "TIMEOUT":
                            outcome = ProbeOutcome.TIMEOUT;
                            break;
                        case "SUCCEEDED":
                            outcome = ProbeOutcome.SUCCEEDED;
                            break;
                        case "EPERM":
                            outcome = ProbeOutcome.EPERM;
                            break;
                        case "OTHER":
                        case "FORK_FAIL":
                        case "WAIT_ERROR":
                            outcome = ProbeOutcome.ERROR;
                            break;
                        default:
                            break;
                    }
                }
                susfsProbeReport = new SusfsProbeReport(outcome, detail);
            }
        }
        // The detail is bracketed only when it is non-empty. For example, outcome KILLED with
        // detail sig9 gives the first line "KILLED(sig9)", and an empty detail gives just
        // "KILLED".
        String suffix = "";
        if (susfsProbeReport.detail.length() > 0) {
            suffix = HashUtil.concat("(", susfsProbeReport.detail, ")");
        }
        List mutableList = ListUtils2.mutableListOf(new String[]{"" + susfsProbeReport.outcome + suffix});
        Status status;
        Severity severity;
        // Branches on the outcome's ordinal. Ordinals 0 and 1 give DETECTED with CRITICAL severity
        // and append two or one explanation lines. Ordinal 2 gives NOT_DETECTED with SAFE, and
        // ordinal 3 and every other ordinal give SKIPPED with INFO.
        switch (susfsProbeReport.outcome.ordinal()) {
            case 0:
                mutableList.add("重要: 内核在应用发起setresuid时直接终止了调用进程");
                mutableList.add("提示: 原生内核只会返回EPERM，绝不会杀死调用者；该行为是SUSFS类内核级隐藏方案的Hook特征");
                status = Status.DETECTED;
                severity = Severity.CRITICAL;
                break;
            case 1:
                mutableList.add("重要: setresuid竟然成功，当前进程具备超出普通应用的权限");
                status = Status.DETECTED;
                severity = Severity.CRITICAL;
                break;
            case 2:
                mutableList.add("");
                status = Status.NOT_DETECTED;
                severity = Severity.SAFE;
                break;
            case 3:
            default:
                mutableList.add("");
                status = Status.SKIPPED;
                severity = Severity.INFO;
                break;
        }
        // Only a DETECTED item carries a pair map of the check id and the outcome name; every
        // other status gets EmptyMaps.EMPTY.
        return DetectionUtils.singletonListOf(new DetectionItem("susfs_uid_hook", Category.ROOT, "内核setresuid行为探针", "子进程中发起setresuid，观察内核是按标准返回EPERM还是直接终止调用者(SUSFS类Hook特征)", status, severity, mutableList, status == Status.DETECTED ? HashUtil.joinPair("susfs_uid_hook", susfsProbeReport.outcome.name()) : EmptyMaps.EMPTY, CauseCategory.THIRD_PARTY));
    }
}
