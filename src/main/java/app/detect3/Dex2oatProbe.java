package app.detect3;

import app.detect.report.ReportUtils;
import app.model.DetectionStatus;
import app.model.Provenance;
import app.model.ScanResult;
import app.model.ScanScope;
import app.model.Severity;

import java.util.List;

public final class Dex2oatProbe {
    public static final Dex2oatProbe INSTANCE = new Dex2oatProbe();

    public static List buildDex2oatReport(String msg) {
        return ReportUtils.singletonListOf(new ScanResult(
                "lsposed_dex2oat_mount",
                ScanScope.MOUNT,
                "LSPosed编译器挂载侧信道",
                "检查ART编译器文件是否被独立替换挂载",
                DetectionStatus.SKIPPED,
                Severity.INFO,
                ReportUtils.singletonListOf(msg),
                null,
                Provenance.THIRD_PARTY,
                128
        ));
    }
}
