/*
 * Builds four DetectionItem results about how trustworthy the device's build identity looks: a
 * fingerprint segment check, a Build-property cross check, an OEM-unlock check and a native-bridge
 * check. They are returned together in one collection. Each section gathers readable findings into
 * its own list and turns them into a Status and a Severity, without touching another section's
 * lists. Most property reads go through SystemPropertyReader with an empty default. Several reads
 * sit in try blocks with empty catches, so a failing read only drops that finding and the
 * remaining checks still run.
 */
package app.detect;

import android.os.Build;
import app.detect.report.DetectionUtils;
import app.model.CauseCategory;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.ui.HashUtil;
import com.evvilio.detect.core.SystemPropertyReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class HookDetector extends I1.f_2 implements H1.a_2 {

    /** Fingerprint分段、Build属性交叉、OEM解锁与Native Bridge检测项 */
    private final Object collectChecks2() {
        List<String> findings = new ArrayList<>();
        List<String> anomalies = new ArrayList<>();
        String propFingerprint = SystemPropertyReader.getProperty("ro.build.fingerprint", "");
        String buildFingerprint = Build.FINGERPRINT;
        if (buildFingerprint == null) {
            buildFingerprint = "";
        }
        String fingerprint;
        // The getprop value is preferred. Build.FINGERPRINT is used only when the property value
        // meets the Q1.r_2.e0 test, so either source can cover for the other.
        if (!Q1.r_2.e0(propFingerprint)) {
            fingerprint = propFingerprint;
        } else {
            fingerprint = buildFingerprint;
        }
        boolean fingerprintBlank = Q1.r_2.e0(fingerprint);
        CauseCategory crossValidation = CauseCategory.CROSS_VALIDATION;
        Severity medium = Severity.MEDIUM;
        Severity high = Severity.HIGH;
        Severity info = Severity.INFO;
        Status detected = Status.DETECTED;
        Status notDetected = Status.NOT_DETECTED;
        Category cpu = Category.CPU;
        DetectionItem fpItem;
        // An unusable fingerprint yields NOT_DETECTED at INFO with only the skip note, so it never
        // raises suspicion by itself.
        if (fingerprintBlank) {
            findings.add("Fingerprint无法读取，跳过分段验证");
            fpItem = new DetectionItem("game_fp_segments", cpu, "Fingerprint 分段分析",
                    "fingerprint不可用", notDetected, info, findings, null, null, 384);
        } else {
            findings.add("Fingerprint: ".concat(fingerprint));
            boolean hasTestKeys = false;
            try {
                // brand/product/device:release/id/incremental:type/tags
                Pattern pattern = Pattern.compile("^([^/]+)/([^/]+)/([^:]+):([^/]+)/([^/]+)/([^:]+):([^/]+)/(.+)$");
                Matcher matcher = pattern.matcher(fingerprint);
                // Only a full match counts. For example,
                // "acme/prod1/dev1:13/ID1/42:user/release-keys" puts "prod1" in group 2, "dev1" in
                // group 3 and "release-keys" in group 8, which are the indices read below.
                Q1.e_2 match = matcher.matches() ? new Q1.e_2(matcher, fingerprint) : null;
                if (match != null) {
                    String fpProduct = (String) ((Q1.d_2) match.a()).get(2);
                    String fpDevice = (String) ((Q1.d_2) match.a()).get(3);
                    String fpTags = (String) ((Q1.d_2) match.a()).get(8);
                    findings.add("Fingerprint Tags: " + fpTags);
                    String currentProduct = Build.PRODUCT;
                    // A mismatch is recorded only when Build.PRODUCT itself passes the Q1.r_2.e0
                    // test, so a missing live value is never counted as a disagreement.
                    if (!Q1.r_2.e0(currentProduct) && !Q1.r_2.d0(fpProduct, currentProduct, true)) {
                        anomalies.add("Product字段与Build.PRODUCT不一致");
                    }
                    String currentDevice = Build.DEVICE;
                    if (!Q1.r_2.e0(currentDevice) && !Q1.r_2.d0(fpDevice, currentDevice, true)) {
                        anomalies.add("Device字段与Build.DEVICE不一致");
                    }
                    if (Q1.j_2.j0(fpTags, "test-keys", true)) {
                        anomalies.add("Fingerprint含test-keys(非正式签名)");
                        hasTestKeys = true;
                    }
                } else {
                    findings.add("信息: Fingerprint格式非标准，未进行字段强判定");
                }
            } catch (Throwable t) {
            }
            // The comparison needs both sources present, and each value is passed through
            // Q1.j_2.O0 before the strings are compared.
            if (!Q1.r_2.e0(propFingerprint) && !Q1.r_2.e0(buildFingerprint)
                    && !Intrinsics.areEqual(Q1.j_2.O0(propFingerprint).toString(), Q1.j_2.O0(buildFingerprint).toString())) {
                anomalies.add("getprop与Build.FINGERPRINT读取值不一致");
            }
            if (!anomalies.isEmpty()) {
                findings.addAll(anomalies);
            }
            // test-keys alone gives DETECTED at HIGH. Otherwise it takes two anomalies, such as a
            // product mismatch plus a getprop/Build disagreement, to reach DETECTED at MEDIUM. A
            // single anomaly is still listed in findings but leaves the item NOT_DETECTED at INFO.
            boolean suspicious = hasTestKeys || anomalies.size() >= 2;
            Status fpStatus = suspicious ? detected : notDetected;
            Severity fpSeverity = hasTestKeys ? high : suspicious ? medium : info;
            fpItem = new DetectionItem("game_fp_segments", cpu, "Fingerprint分段分析", "解析Build Fingerprint各段交叉验证", fpStatus, fpSeverity, findings, null, crossValidation, 128);
        }

        ArrayList<String> buildFindings = new ArrayList<>();
        String model = Build.MODEL;
        if (model == null) {
            // Null Build fields become "未知" so the missing-property scan below can flag them.
            model = "未知";
        }
        String brand = Build.BRAND;
        if (brand == null) {
            brand = "未知";
        }
        String device = Build.DEVICE;
        if (device == null) {
            device = "未知";
        }
        String product = Build.PRODUCT;
        if (product == null) {
            product = "未知";
        }
        String hardware = Build.HARDWARE;
        if (hardware == null) {
            hardware = "未知";
        }
        String board = Build.BOARD;
        String boardName = board == null ? "未知" : board;
        String socModel = SystemPropertyReader.getProperty("ro.soc.model", "");
        String platform = SystemPropertyReader.getProperty("ro.board.platform", "");
        buildFindings.add("Model: " + model + " | Brand: " + brand);
        buildFindings.add("Device: " + device + " | Product: " + product);
        buildFindings.add("Hardware: " + hardware + " | Board: " + boardName);
        buildFindings.add("SoC: " + socModel + " | Platform: " + platform);

        // Only MODEL, BRAND, DEVICE and HARDWARE are scored. PRODUCT, BOARD, SoC and platform are
        // reported but never affect the status.
        ArrayList keyProps = w1.m_2.Z(new v1.d_2[]{new v1.d_2("MODEL", model), new v1.d_2("BRAND", brand), new v1.d_2("DEVICE", device), new v1.d_2("HARDWARE", hardware)});

        // 值为"未知"或空白的关键属性
        ArrayList<v1.d_2> missingProps = new ArrayList<>();
        Iterator it = keyProps.iterator();
        while (it.hasNext()) {
            v1.d_2 next = (v1.d_2) it.next();
            if (Intrinsics.areEqual(next.b, "未知") || Q1.r_2.e0((CharSequence) next.b)) {
                missingProps.add(next);
            }
        }
        ArrayList<String> missingNameList = new ArrayList<>(w1.n_2.e0(missingProps));
        for (v1.d_2 keyValue : missingProps) {
            missingNameList.add((String) keyValue.a);
        }
        // One missing key property is tolerated. Two or more, for example a null MODEL and a null
        // HARDWARE, add a suspicious line that names them.
        if (missingNameList.size() >= 2) {
            buildFindings.add("可疑: 多个关键Build属性为空: ".concat(w1.l_2.x0(missingNameList, null, null, null, null, 63)));
        }
        String buildTags = Build.TAGS;
        if (buildTags == null) {
            buildTags = "";
        }
        String buildType = Build.TYPE;
        if (buildType == null) {
            buildType = "";
        }
        buildFindings.add("Tags: " + buildTags + " | Type: " + buildType);
        if (Q1.j_2.j0(buildTags, "test-keys", false)) {
            buildFindings.add("可疑: test-keys构建签名");
        }
        // eng and userdebug builds only add a finding here and do not change the status or
        // severity below.
        if (buildType.equals("eng") || buildType.equals("userdebug")) {
            HashUtil.addConcat("可疑: ", buildType, " 构建类型", buildFindings);
        }
        // The item is DETECTED when two or more key properties are missing or the tags hit on
        // test-keys. Severity is HIGH only when properties are missing, so test-keys on its own
        // gives MEDIUM.
        DetectionItem buildItem = new DetectionItem("game_build_cross", cpu, "Build属性交叉", "设备Build完整属性验证",
                missingNameList.size() < 2 && !Q1.j_2.j0(buildTags, "test-keys", false) ? notDetected : detected,
                missingNameList.size() >= 2 ? high : medium, buildFindings, null, null, 384);

        ArrayList<String> oemFindings = new ArrayList<>();
        // Only sys.oem_unlock_allowed equal to "1" sets this flag, which alone decides the status.
        // The FRP and unlock-supported lines are informational, and the severity stays INFO either
        // way.
        boolean isOemUnlockAllowed = false;
        try {
            if (SystemPropertyReader.getProperty("sys.oem_unlock_allowed", "").equals("1")) {
                oemFindings.add("重要: OEM解锁已允许");
                isOemUnlockAllowed = true;
            }
        } catch (Throwable th) {
        }
        try {
            String frp = SystemPropertyReader.getProperty("ro.frp.pst", "");
            if (!Q1.r_2.e0(frp)) {
                oemFindings.add("FRP: " + frp);
            }
        } catch (Throwable th2) {
        }
        try {
            if (SystemPropertyReader.getProperty("ro.oem_unlock_supported", "").equals("1")) {
                oemFindings.add("OEM解锁支持: 是");
            }
        } catch (Throwable th3) {
        }
        // An empty list is replaced with a single placeholder, so the item always carries at least
        // one finding.
        List oemDetails = oemFindings.isEmpty() ? DetectionUtils.singletonListOf("OEM解锁: 未检测到") : oemFindings;
        DetectionItem oemItem = new DetectionItem("game_oem_unlock", cpu, "OEM解锁检测", "检测sys.oem_unlock_allowed OEM解锁状态",
                isOemUnlockAllowed ? detected : notDetected, info, oemDetails, null, crossValidation, 128);

        ArrayList<String> bridgeFindings = new ArrayList<>();
        // Names of loader libraries; each one found in the bridge value adds its own "重要" line.
        Iterable hookLibs = w1.m_2.Y(new String[]{"libriru", "libzygisk_loader", "libriruloader"});
        try {
            String bridge = SystemPropertyReader.getProperty("ro.dalvik.vm.native.bridge", "");
            // An unset value or "0" is treated as normal and produces no hook check.
            if (Q1.r_2.e0(bridge) || bridge.equals("0")) {
                bridgeFindings.add("Native Bridge: 未设置(正常)");
            } else {
                bridgeFindings.add("Native Bridge: ".concat(bridge));
                for (String hook : (Iterable<String>) hookLibs) {
                    if (Q1.j_2.j0(bridge, hook, true)) {
                        bridgeFindings.add("重要: Native Bridge为Hook加载器: " + bridge);
                    }
                }
            }
        } catch (Throwable th) {
        }
        // The status is derived by scanning the findings for the "重要" marker rather than from a
        // flag. Only the hook-loader line adds that word, so any new finding containing it would
        // also raise CRITICAL.
        boolean nativeBridgeCritical = false;
        for (String element : bridgeFindings) {
            if (Q1.j_2.j0(element, "重要", false)) {
                nativeBridgeCritical = true;
                break;
            }
        }
        Status bridgeStatus = nativeBridgeCritical ? detected : notDetected;
        Severity bridgeSeverity = nativeBridgeCritical ? Severity.CRITICAL : Severity.SAFE;

        // Items are returned in a fixed order: fingerprint, build, OEM, then native bridge.
        return w1.m_2.Y(new DetectionItem[]{fpItem, buildItem, oemItem,
                new DetectionItem("game_native_bridge", cpu, "Native Bridge检测", "检测ro.dalvik.vm.native.bridge(libriru注入标识)", bridgeStatus, bridgeSeverity, bridgeFindings, null, null, 384)
        });
    }

}
