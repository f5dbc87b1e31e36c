/*
 * Checks whether installed packages that share a name with an entry in a fixed table of expected
 * signer digests were signed by a different key. collectDigests hashes each PackageInfo through
 * digestOf, keeping null for unreadable signers, and checkSignatures compares that map with
 * KNOWN_SIGNATURES to build one DetectionItem with id package_signature_mismatch. A null map, or
 * known packages with unreadable digests and no mismatch, gives a SKIPPED item with INFO severity.
 * Otherwise any mismatch gives DETECTED with HIGH severity, and no mismatch gives NOT_DETECTED
 * with SAFE severity.
 */
package app.detect3;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import app.detect.report.DetectionUtils;
import app.model.Category;
import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.ui.HashUtil;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SignatureChecker {

    /** Expected signer digests of known packages, keyed by package name. */
    public static final Map<String, String> KNOWN_SIGNATURES = w1.y_2.S(new v1.d_2[]{
            new v1.d_2("bin.mt.termex", "1a32f661095560285c0f7ea0b521cb45"),
            new v1.d_2("com.authorone.detector", "40e2ed39fce4c4d7af424d249b9c0e3f"),
            new v1.d_2("com.coloros.deeptesting", "d6a6fca6cc19e84bc4b32a4e9ea6125c"),
            new v1.d_2("com.authortwo.duckdetector", "ef8442016f6f3bce18ffee7afc7404db"),
            new v1.d_2("com.getsurfboard", "572ca5b1e60cb8751315ce65b056bd72"),
            new v1.d_2("com.authorthree.algorithmAidePro", "5608ff65bb386f1b94383a3017ddce53"),
            new v1.d_2("com.reqable.android", "3a9d359c6e1147198f2c9dab400538bf"),
            new v1.d_2("com.authorfour.nativecheck", "8a2a826622781c0344e97972b262294d"),
            new v1.d_2("com.authorfour.vbmetafix.service", "9f3596445bc313c6e74714c86d0274ac"),
            new v1.d_2("com.studio.duckdetector", "ef8442016f6f3bce18ffee7afc7404db"),
            new v1.d_2("com.authorfive.pzyhrx.hma", "28b5f2a0340463356ab57c22c6db4e5f"),
            new v1.d_2("gr.authorsix.integritycheck", "eb512e573a3896a3ab12706cb9bdf85c"),
            new v1.d_2("icu.nullptr.nativetest", "3740ada2fbfafe8be49be2001216e205"),
            new v1.d_2("io.github.authorseven.fusefixer", "ddc7085b551e0f823cc5cc0ab5b99051"),
            new v1.d_2("io.github.authoreight.memorydetector", "f61670c4dda95bece4f5d0c1d49f3fce"),
            new v1.d_2("io.github.authornine.keyattestation", "086e5298b4fcd9b4fc6bc3ca311bfc6a"),
            new v1.d_2("io.github.authornine.mahoshojo", "8439b0447a847a537fe10601c942c222"),
            new v1.d_2("luna.safe.luna", "e7c91e699a2da62fc3b58bdc8a4b557e"),
            new v1.d_2("org.lsposed.privisolated", "cb4191668cce9ab65041fec0b9149f89")
    });

    /**
     * Computes the MD5 digest of the first APK content signer, or null when it is unavailable.
     */
    public static final String digestOf(PackageInfo packageInfo) {
        try {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo == null) {
                return null;
            }
            Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
            if (apkContentsSigners == null) {
                return null;
            }
            // An empty signer array is treated like a missing one, and only index 0 is hashed, so
            // a package with several content signers is compared by its first signer alone.
            Signature signature = apkContentsSigners.length == 0 ? null : apkContentsSigners[0];
            if (signature == null) {
                return null;
            }
            // The surrounding catch also covers getInstance failing, so callers only ever see a
            // string or null.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(signature.toByteArray());
            byte[] digest2 = digest;
            // The digest bytes are turned into the returned string by w1.k_2.g0 with
            // ProbeFunction.HEX_BYTE_B; KNOWN_SIGNATURES values must be in the same form for
            // equals to match.
            return w1.k_2.g0(digest2, "", ProbeFunction.HEX_BYTE_B);
        } catch (Throwable th) {
            // Any failure while reading or hashing the signature yields no digest
            return null;
        }
    }

    /**
     * Collects a package-to-signature-digest map for the given packages.
     */
    public static final LinkedHashMap<String, String> collectDigests(List<PackageInfo> list) {
        // Initial capacity is derived from the list size through w1.n_2.e0 and w1.y_2.Q, then
        // raised to at least 16.
        int mapCapacity = w1.y_2.Q(w1.n_2.e0(list));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(mapCapacity);
        for (PackageInfo packageInfo : list) {
            // A repeated package name overwrites the earlier entry. A null digest is stored as a
            // value, so checkSignatures can tell installed-but-unreadable packages (key present)
            // from packages that are not installed (key absent).
            linkedHashMap.put(packageInfo.packageName, digestOf(packageInfo));
        }
        return linkedHashMap;
    }

    /**
     * Compares installed package digests against the known signature map.
     */
    public static final DetectionItem checkSignatures(LinkedHashMap<String, String> map) {
        // A null map means the package list or its signatures could not be read, so the result is
        // reported as unknown rather than clean.
        if (map == null) {
            return new DetectionItem("package_signature_mismatch", Category.APPS, "检测到签名不符的应用", "已安装包签名与已知签名库不一致，可能是同名重打包", Status.SKIPPED, Severity.INFO, DetectionUtils.singletonListOf("应用列表或签名不可读，结果未知"), null, null, 384);
        }
        Map map2 = KNOWN_SIGNATURES;
        ArrayList<String> arrayList = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map2.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // get returns null both for an absent package and for an unreadable digest, so neither
            // case counts as a mismatch here; unreadable ones are picked out separately below.
            String installedDigest = (String) map.get(str);
            // Example: if a known package expects digest e but its installed digest is a, the
            // entry is the package name followed by the expected e and the actual a in the
            // parenthesised note.
            String str3 = installedDigest != null && !installedDigest.equals(str2) ? str + "（期望 " + str2 + "，实际 " + installedDigest + "）" : null;
            if (str3 != null) {
                arrayList.add(str3);
            }
        }
        // Keeps only installed packages that appear in the known table, in the installed map's
        // order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry2 : map.entrySet()) {
            if (map2.containsKey((String) entry2.getKey())) {
                linkedHashMap.put(entry2.getKey(), entry2.getValue());
            }
        }
        // From those, keeps the packages whose digest could not be read.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Map.Entry entry3 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (((String) entry3.getValue()) == null) {
                linkedHashMap2.put(entry3.getKey(), entry3.getValue());
            }
        }
        Set keys = linkedHashMap2.keySet();
        // Unreadable packages are reported only when no mismatch was found; if any mismatch exists
        // it takes precedence and the unreadable packages are left out of the result.
        if (arrayList.isEmpty() && !keys.isEmpty()) {
            Iterable keyList = w1.l_2.J0(keys);
            ArrayList arrayList2 = new ArrayList(w1.n_2.e0(keyList));
            Iterator it = keyList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((String) it.next()) + " 已安装但签名不可读，未能校验");
            }
            return new DetectionItem("package_signature_mismatch", Category.APPS, "检测到签名不符的应用", "已安装包签名与已知签名库不一致，可能是同名重打包", Status.SKIPPED, Severity.INFO, arrayList2, null, null, 384);
        }
        Status status = arrayList.isEmpty() ? Status.NOT_DETECTED : Status.DETECTED;
        Severity severity = arrayList.isEmpty() ? Severity.SAFE : Severity.HIGH;
        List listSingletonListOf;
        // An empty map, or one holding no known packages, reaches here with no mismatches and is
        // reported as consistent.
        if (arrayList.isEmpty()) {
            listSingletonListOf = DetectionUtils.singletonListOf("已安装的已知包签名一致");
        } else {
            ArrayList arrayList3 = new ArrayList(w1.n_2.e0(arrayList));
            for (String str4 : arrayList) {
                // Each mismatch line gets the "重要: " prefix in the evidence list.
                HashUtil.addPrefixed("重要: ", str4, arrayList3);
            }
            // A fixed explanatory note is appended after all the prefixed mismatch lines.
            listSingletonListOf = w1.l_2.D0(arrayList3, DetectionUtils.singletonListOf("说明: 同名包被重签常见于改名重打包或注入壳"));
        }
        // The details map holds every mismatch joined with ";" under the key signature_mismatch,
        // or w1.u.a when nothing mismatched.
        Map mapSingletonMapOf = arrayList.isEmpty() ? w1.u.a : HashUtil.singletonMapOf("signature_mismatch", w1.l_2.x0(arrayList, ";", null, null, null, 62));
        return new DetectionItem("package_signature_mismatch", Category.APPS, "检测到签名不符的应用", "已安装包签名与已知签名库不一致，可能是同名重打包", status, severity, listSingletonListOf, mapSingletonMapOf, null, 256);
    }
}
