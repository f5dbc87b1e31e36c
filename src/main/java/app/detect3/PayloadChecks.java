/*
 * Builds four detection items from a locally rebuilt detection payload: the boot loader status
 * from key attestation, the installed app list, the signature digest format of non-system apps,
 * and a device string joined from build fields and this app's version. Each of the three data
 * sources is gathered in its own try block. A failure is wrapped by ScanUiHelpers.wrapException
 * and then treated as missing data (null, or w1.t_2.a for the app list), so a failing source shows
 * up as a finding instead of an exception.
 */
package app.detect3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.evvilio.detect.MapleApplication;

import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ScanUiHelpers;
import util.StringListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PayloadChecks {
    public static final PayloadChecks INSTANCE = new PayloadChecks();
    /**
     * Five '#'-separated fields, none containing '#', where the third and fifth must be all
     * digits; this matches the brand#model#release#versionName#versionCode string built in
     * collectChecks, whose last field is the numeric long version code.
     */
    public static final I1.r_2 fingerprintPattern = new I1.r_2("^([^#]+)#([^#]+)#(\\d+)#([^#]+)#(\\d+)$");
    /**
     * Accepts exactly 32 lowercase hex characters, so an uppercase digest counts as malformed in
     * the signature item.
     */
    public static final I1.r_2 md5Pattern = new I1.r_2("^[0-9a-f]{32}$");

    /**
     * Maps the anomaly flag to status and severity: true gives DETECTED with anomalySeverity,
     * false gives NOT_DETECTED with SAFE whatever severity is passed; every item shares the
     * PROPERTY category and one fixed description.
     */
    public static DetectionItem buildResult(PayloadChecks checks, String itemId, String itemName, boolean isAnomaly, Severity anomalySeverity, List evidence) {
        Status status = isAnomaly ? Status.DETECTED : Status.NOT_DETECTED;
        DetectionItem detectionItem;
        detectionItem = new DetectionItem(itemId, Category.PROPERTY, itemName, "核对本地重建的检测载荷字段是否完整合法", status, isAnomaly ? anomalySeverity : Severity.SAFE, evidence, null, null, 384);
        return detectionItem;
    }

    public final List<DetectionItem> collectChecks() {
        Object attestationResult;
        try {
            attestationResult = KeyAttestor.INSTANCE.getAttestation();
        } catch (Throwable th) {
            attestationResult = ScanUiHelpers.wrapException(th);
        }
        // A wrapped failure (a v1.e_2 instance) becomes null here, so a thrown attestation looks
        // the same below as one with no evidence: both leave the boot item SKIPPED.
        AttestationEvidence attestation = (AttestationEvidence) (attestationResult instanceof v1.e_2 ? null : attestationResult);
        Integer bootStatus;
        if (attestation == null) {
            bootStatus = null;
        } else {
            // bootStatus is the reported value when present. When absent, it is null if the
            // attestation was available and -1 if it was not; for example, available=false with no
            // status gives -1, which attestationFailed catches.
            Number bootLoaderStatus = attestation.bootLoaderStatus;
            // -1 marks an attestation that could not be collected
            bootStatus = bootLoaderStatus != null ? Integer.valueOf(bootLoaderStatus.intValue()) : attestation.available ? null : Integer.valueOf(-1);
        }
        Object appsResult;
        try {
            MapleApplication application = MapleApplication.instance;
            List<PackageInfo> installedPackages = ScanUiHelpers.getMapleApplication().getPackageManager().getInstalledPackages(134217728);
            ArrayList<AppEntry> entries = new ArrayList<>(w1.n_2.e0(installedPackages));
            appsResult = entries;
            for (PackageInfo packageInfo : installedPackages) {
                String packageName = packageInfo.packageName;
                // The digest may be null; a null digest for a user app is reported later with '空'
                // in its place.
                String digest = SignatureChecker.digestOf(packageInfo);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                boolean systemApp = ((applicationInfo != null ? applicationInfo.flags : 0) & 0x81) != 0;
                entries.add(new AppEntry(packageName, digest, systemApp));
            }
        } catch (Throwable th) {
            appsResult = ScanUiHelpers.wrapException(th);
        }
        // On failure the list takes w1.t_2.a instead of the wrapper, which keeps the later casts
        // to List valid.
        List list = (List) (appsResult instanceof v1.e_2 ? w1.t_2.a : appsResult);
        Object deviceResult;
        try {
            MapleApplication application2 = MapleApplication.instance;
            Context context = ScanUiHelpers.getMapleApplication();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String brand = Build.BRAND;
            String model = Build.MODEL;
            String release = Build.VERSION.RELEASE;
            String versionName = packageInfo.versionName;
            // versionName falls back to "0" so the string keeps five fields. A '#' inside any
            // Build field would change the field count and fail fingerprintPattern.
            deviceResult = w1.l_2.x0(w1.m_2.Y(new String[]{brand, model, release, versionName == null ? "0" : versionName, String.valueOf(packageInfo.getLongVersionCode())}), "#", null, null, null, 62);
        } catch (Throwable th) {
            deviceResult = ScanUiHelpers.wrapException(th);
        }
        String deviceString = (String) (deviceResult instanceof v1.e_2 ? null : deviceResult);
        boolean attestationFailed = bootStatus != null && bootStatus.intValue() == -1;
        // outOfRange excludes the -1 failure marker explicitly, so a failed attestation is never
        // reported as critical; the evidence text names 0..3 as the legal range.
        boolean outOfRange = bootStatus != null && !new N1.d_2(0, 3, 1).b(bootStatus) && !attestationFailed;
        // Three outcomes: out of range gives DETECTED, a present non-failed value gives
        // NOT_DETECTED, and null or -1 gives SKIPPED. The item below uses SAFE for every case that
        // is not out of range.
        Status bootItemStatus = outOfRange ? Status.DETECTED : !attestationFailed && bootStatus != null ? Status.NOT_DETECTED : Status.SKIPPED;
        Severity bootSeverity = outOfRange ? Severity.CRITICAL : Severity.INFO;
        List bootEvidence = attestationFailed
                ? app.detect.report.G_2.M("证明采集失败或超时，引导锁状态未评估（不再据此推断设备锁定状态）")
                : outOfRange
                ? app.detect.report.G_2.M("重要: BootLoaderStatus=" + bootStatus + " 越界（合法为 0..3）")
                : bootStatus == null ? app.detect.report.G_2.M("字段缺失，未评估")
                : app.detect.report.G_2.M("取值合法: " + bootStatus);
        DetectionItem bootItem = new DetectionItem("payload_boot_status_domain", Category.PROPERTY, "设备锁定状态不可信", "核对本地重建的检测载荷字段是否完整合法", bootItemStatus, outOfRange ? bootSeverity : Severity.SAFE, bootEvidence, null, null, 384);
        // An empty list is flagged as a MEDIUM anomaly, including the fallback list after a failed
        // package query.
        boolean empty = list.isEmpty();
        DetectionItem appsItem = buildResult(this, "payload_apps_present", "载荷应用清单存在性", empty, Severity.MEDIUM, empty ? app.detect.report.G_2.M("应用清单为空，本次未取到任何应用") : app.detect.report.G_2.M("应用清单 " + list.size() + " 条"));
        // Only apps flagged neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP have their signature
        // format checked.
        ArrayList userApps = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (!((AppEntry) entry).isSystem) {
                userApps.add(entry);
            }
        }
        ArrayList<String> badSignatures = new ArrayList<>();
        Iterator userIterator = userApps.iterator();
        while (userIterator.hasNext()) {
            AppEntry appEntry = (AppEntry) userIterator.next();
            String sign = appEntry.packageSign;
            String problem;
            if (sign != null && md5Pattern.b(sign)) {
                problem = null;
            } else {
                problem = appEntry.packageName + " 签名格式非法: " + (sign != null ? sign : "空");
            }
            if (problem != null) {
                badSignatures.add(problem);
            }
        }
        boolean hasBadSignature = !badSignatures.isEmpty();
        List signatureEvidence;
        if (badSignatures.isEmpty()) {
            signatureEvidence = app.detect.report.G_2.M("用户应用签名格式合法（32位小写MD5）");
        } else {
            // Evidence is built from w1.l_2.L0(badSignatures, 10), each entry prefixed with '重要: '
            // by StringListUtils.addConcatenated, while hasBadSignature reflects every bad entry.
            Iterable firstBad = w1.l_2.L0(badSignatures, 10);
            ArrayList prefixed = new ArrayList<>(w1.n_2.e0(firstBad));
            for (String bad : (Iterable<String>) firstBad) {
                StringListUtils.addConcatenated("重要: ", bad, prefixed);
            }
            signatureEvidence = prefixed;
        }
        DetectionItem signatureItem = buildResult(this, "payload_apps_signature_format", "载荷应用签名格式", hasBadSignature, Severity.HIGH, signatureEvidence);
        // A null device string, meaning the device query threw, fails just like a malformed one
        // and is shown as '空'.
        boolean badDevice = !(deviceString != null && fingerprintPattern.b(deviceString));
        return w1.m_2.Y(new DetectionItem[]{bootItem, appsItem, signatureItem,
                buildResult(this, "payload_device_format", "载荷设备串格式", badDevice, Severity.MEDIUM,
                        badDevice ? app.detect.report.G_2.M("重要: 设备串格式非法: ".concat(deviceString == null ? "空" : deviceString)) : app.detect.report.G_2.M("设备串=" + deviceString))});
    }
}
