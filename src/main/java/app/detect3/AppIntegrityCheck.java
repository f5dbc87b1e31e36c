/*
 * Builds four self-checks against repackaging and abnormal loading: the app's own
 * signing-certificate fingerprints, its installer package, where its APK lives, and whether it
 * carries the debuggable flag. Each check fetches the application Context again and catches every
 * Throwable. A failed read falls back to an empty list, null, an empty string or zero, so it
 * yields a skipped or not-detected item instead of aborting the scan. The items come back in a
 * fixed order: signature, install source, APK location, debuggable.
 */
package app.detect3;

import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import com.evvilio.detect.MapleApplication;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.detect.report.DetectionUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.scan.ui.ArrayUtils;
import app.scan.ui.EmptyList;
import app.scan.ui.EmptyMaps;
import app.scan.ui.ListUtils;
import app.scan.ui.ListUtils2;
import app.scan.ui.ScanUiHelpers;
import app.ui.HashUtil;
import app.text.StringUtils;
import app.text.StringUtils2;

public final class AppIntegrityCheck
{
    public static final AppIntegrityCheck INSTANCE = new AppIntegrityCheck();

    public static List appIntegrityChecks()
    {
        // Stays empty unless applicationInfo.sourceDir is read later; an empty value sends the
        // APK-location check to its skipped branch.
        String sourceDir = "";
        List fingerprints;
        try {
            MapleApplication app = MapleApplication.instance;
            Context context = ScanUiHelpers.getMapleApplication();
            // 134217728 = PackageManager.GET_SIGNING_CERTIFICATES
            SigningInfo signingInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 134217728).signingInfo;
            Signature[] signatures;
            // The current signers are used, so a rotated key still gives a single fingerprint.
            if (signingInfo == null) {
                signatures = new Signature[0];
            } else {
                signatures = signingInfo.getApkContentsSigners();
            }
            // Guards a null signer array so the loop below runs zero times and the fingerprint
            // list ends up empty.
            if (signatures == null) {
                signatures = new Signature[0];
            }
            ArrayList hashes = new ArrayList<>(signatures.length);
            fingerprints = hashes;
            for (Signature signature : signatures) {
                // A fresh SHA-256 instance digests each signer's encoded certificate bytes; every
                // digest byte is then formatted by ProbeFunction.HEX_BYTE_A and joined with no
                // separator into one fingerprint string.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                hashes.add(ArrayUtils.joinToString(digest, "", ProbeFunction.HEX_BYTE_A));
            }
        } catch (Throwable t) {
            // Any failure, such as an unknown package name or digest algorithm, discards
            // fingerprints already collected and leaves none, which later marks the signature
            // check as skipped.
            fingerprints = EmptyList.INSTANCE;
        }

        ArrayList list = new ArrayList<>();
        boolean empty = fingerprints.isEmpty();
        Status skipped = Status.SKIPPED;
        Status notDetected = Status.NOT_DETECTED;
        Status signatureStatus;
        if (empty) {
            list.add("无法读取自身签名证书，完整性未知");
            signatureStatus = skipped;
        } else {
            Iterator iterator = fingerprints.iterator();
            while (iterator.hasNext()) {
                // Each fingerprint becomes one evidence line: a label, the value passed through
                // StringUtils.prefix with 32, and a trailing ellipsis.
                HashUtil.addFinding("签名SHA-256: ", StringUtils.prefix(32, (String) iterator.next()), "…", list);
            }
            if (fingerprints.size() > 1) {
                list.add("可疑: 存在多个签名者，重打包应用常见此特征");
            }
            list.add("提示: 请与官方发布渠道公布的签名指纹核对；不符即为重打包版本");
            signatureStatus = notDetected;
        }
        Category category = Category.APPS;
        Status detected = Status.DETECTED;
        // Outcome table: zero fingerprints gives SKIPPED with INFO, one gives NOT_DETECTED with
        // SAFE, and two or more give DETECTED with MEDIUM.
        Status status = fingerprints.size() > 1 ? detected : signatureStatus;
        Severity safe = Severity.SAFE;
        Severity info = Severity.INFO;
        Severity severity = fingerprints.size() > 1 ? Severity.MEDIUM : fingerprints.isEmpty() ? info : safe;
        String firstFingerprint = (String) ListUtils.firstOrNull(fingerprints);
        EmptyMaps emptyMap = EmptyMaps.INSTANCE;
        // Only the first fingerprint is exported as a structured field; with none, the shared
        // empty map is used instead.
        Map signatureFields = firstFingerprint != null
                ? HashUtil.mapOf("self_signature_sha256", firstFingerprint) : emptyMap;
        CauseCategory protocolViolation = CauseCategory.PROTOCOL_VIOLATION;
        DetectionItem signatureItem = new DetectionItem("app_signature_self", category, "应用签名自校验",
                "读取本应用签名证书SHA-256指纹供与官方指纹核对(检测重打包)",
                status, severity, list, signatureFields, protocolViolation);

        MapleApplication app2 = MapleApplication.instance;
        Context context = ScanUiHelpers.getMapleApplication();
        String installer = null;
        try {
            // getInstallSourceInfo exists from API 30; older releases use getInstallerPackageName.
            // Any exception leaves installer null.
            if (Build.VERSION.SDK_INT >= 30) {
                installer = context.getPackageManager().getInstallSourceInfo(context.getPackageName())
                        .getInstallingPackageName();
            } else {
                installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            }
        } catch (Throwable t) {}
        List installEvidence = ListUtils2.mutableListOf(new String[]{"安装来源: "
                .concat(installer == null ? "未知(侧载或来源已清除)" : installer)});
        // A null installer, or one outside the whitelist, adds an informational side-load note.
        // The item itself stays NOT_DETECTED with INFO in every case, so the install source never
        // raises a finding.
        if (installer == null || !InstallerWhitelist.TRUSTED_INSTALLERS.contains(installer)) {
            installEvidence.add("信息: 非应用商店安装。自行下载安装属正常，但也可能是被替换的重打包版本");
        }
        DetectionItem installItem = new DetectionItem("app_install_source", category, "应用安装来源",
                "读取本应用的安装来源包名，识别侧载/非商店安装",
                notDetected, info, installEvidence, null, CauseCategory.USER_CONFIGURATION, 128);

        MapleApplication app3 = MapleApplication.instance;
        Context context1 = ScanUiHelpers.getMapleApplication();
        try {
            String dir = context1.getApplicationInfo().sourceDir;
            if (dir != null) {
                sourceDir = dir;
            }
        } catch (Throwable t) {}
        boolean noPath = StringUtils2.isNullOrEmpty(sourceDir);
        Severity high = Severity.HIGH;
        DetectionItem locationItem;
        if (noPath) {
            locationItem = new DetectionItem("app_apk_location", category, "APK安装路径核对",
                    "核对自身APK是否位于系统规定的安装目录(检测异常加载/虚拟化运行)",
                    skipped, info,
                    DetectionUtils.singletonListOf("无法读取自身APK路径，结果未知"), null,
                    protocolViolation, 128);
        } else {
            Set installers = InstallerWhitelist.TRUSTED_INSTALLERS;
            // Text from the first "!/" on is dropped, keeping only the archive file path, and
            // backslashes become forward slashes before the prefix test. Example:
            // /data/app/~~x/pkg-1/base.apk matches /data/app/, while a path under /data/user/0/
            // matches none of the six prefixes and is flagged.
            String path = StringUtils.substringBefore(sourceDir, "!/").replace('\\', '/');
            boolean expectedDir;
            if (!StringUtils2.startsWith(path, "/data/app/", false) && !StringUtils2.startsWith(path, "/system/app/", false)
                    && !StringUtils2.startsWith(path, "/system/priv-app/", false) && !StringUtils2.startsWith(path, "/product/app/", false)
                    && !StringUtils2.startsWith(path, "/system_ext/app/", false) && !StringUtils2.startsWith(path, "/vendor/app/", false)) {
                expectedDir = false;
            } else {
                expectedDir = true;
            }
            boolean readable = false;
            try {
                // The readability probe uses sourceDir cut at "!/" but not slash-normalised. It
                // only adds an evidence line and never changes the status.
                readable = new File(StringUtils.substringBefore(sourceDir, "!/")).canRead();
            } catch (Throwable t) {}
            List locationEvidence = ListUtils2.mutableListOf(new String[]{"sourceDir=".concat(sourceDir), "可读=" + readable});
            if (!expectedDir) {
                locationEvidence.add("重要: APK不在系统规定安装目录，疑似虚拟应用/分身容器内运行或被重定向");
            } else {
                locationEvidence.add("APK安装路径正常");
            }
            // An unexpected directory yields DETECTED with HIGH and exports sourceDir, cut by
            // StringUtils.prefix to 120, as apk_location_unexpected. An expected one yields
            // NOT_DETECTED with SAFE and no fields.
            locationItem = new DetectionItem("app_apk_location", category, "APK安装路径核对",
                    "核对自身APK是否位于系统规定的安装目录(检测异常加载/虚拟化运行)",
                    !expectedDir ? detected : notDetected, !expectedDir ? high : safe, locationEvidence,
                    !expectedDir ? HashUtil.mapOf("apk_location_unexpected", StringUtils.prefix(120, sourceDir)) : emptyMap,
                    protocolViolation);
        }

        MapleApplication app4 = MapleApplication.instance;
        Context context2 = ScanUiHelpers.getMapleApplication();
        int flags = 0;
        try {
            // If application info cannot be read, flags stays 0, so the check reports not
            // debuggable rather than skipped.
            flags = context2.getApplicationInfo().flags;
        } catch (Throwable t) {}
        Set installers2 = InstallerWhitelist.TRUSTED_INSTALLERS;
        // 2 = ApplicationInfo.FLAG_DEBUGGABLE
        boolean debuggable = (flags & 2) != 0;
        List debugEvidence = ListUtils2.mutableListOf(new String[]{"FLAG_DEBUGGABLE="
                .concat(debuggable ? "已设置" : "未设置")});
        if (debuggable) {
            debugEvidence.add("重要: 本应用以可调试模式运行，正式发布包不应如此，疑似被重打包");
        }
        DetectionItem debugItem = new DetectionItem("app_debuggable", category, "应用可调试标志",
                "检查本应用是否被打上可调试标志(重打包/注入常见特征)",
                debuggable ? detected : notDetected, debuggable ? high : safe, debugEvidence, null, protocolViolation, 128);
        return ListUtils2.listOfAll(new DetectionItem[] { signatureItem, installItem, locationItem, debugItem });
    }
}
