/*
 * Static helpers for a device-integrity checker, split into four groups: attestation-evidence
 * predicates, classifiers for boot properties and /proc maps lines, checks that each return one
 * DetectionItem or a list of them, and Compose UI functions for dialogs, icons and animated
 * backgrounds. The attestation predicates stack: isAllFlagsSet gates isEligibleAttestation, which
 * gates isFullyAttested, which gates isTrustedAttestation, and buildDrmReport reuses
 * isEligibleAttestation when choosing its notes. runRomCheck picks a vendor identifier provider
 * once and keeps it in the static o_2.a_4, so later calls reuse it. The file-system checks read
 * the shared path lists in FileScanner and map their scan results to a Status and Severity pair.
 * Each Compose function builds a dirty bitmask from changed, skips emission when every tracked
 * slot holds its unchanged marker, and otherwise emits content. It then stores in restartScope.d a
 * new object holding the same arguments.
 */
package app.detect.checks;

import D.D_2;
import D.F_2;
import D.Q_2;
import D.k0_2;

import F.C0_2;
import F.U0_2;
import F.W0_2;
import F.X0_2;
import F.l0_2;
import F.n0_2;
import F.q0_2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.ZIndexElement;

import app.detect3.CertificateInfo;
import app.detect3.AttestationEvidence;
import app.detect3.NameFilter;
import app.detect3.NamedFileScanResult;
import app.detect3.FileScanner;
import app.detect3.ShellScriptScanResult;

import com.evvilio.detect.core.ProcMountFiltersKt;
import com.evvilio.detect.core.ResultCallback;
import com.evvilio.detect.core.UpdateInfo;
import com.evvilio.detect.core.WidevineDeviceEvidence;
import com.evvilio.detect.core.WidevineProbe;

import app.detect.checks.h_2;
import app.detect.checks.i_2;
import app.detect.checks.o_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import k0.N_2;

import kotlin.NoWhenBranchMatchedException;

import l.V_2;

import m.K_2;

import layout.i0_2;

import app.model.Category;
import app.model.DetectionItem;
import app.model.CauseCategory;
import app.model.Status;
import app.model.ChainedComparator;
import app.model.SortComparator;
import app.model.Severity;

import n.t0_2;
import n.x0_2;
import n.z0_2;

import n0.f0_2;

import layout2.C_2;
import layout2.H_2;
import layout2.O_2;

import app.detect3.l1_2;

import app.detect.report.DetectionUtils;
import report.LeafDrawLambda;

import app.detector.SizedPlaceableLambda;
import app.device.DialogConfirmButton;
import app.detector.ConstantAction;
import app.detector.ScanTextButtonContent;
import ui.DialogSingletons;
import app.detector.ScanLabelContent;
import app.detector.DispatchLambda2;
import app.detector.DrawFadeLayersLambda;
import app.detector.ShadowContentLambda;
import app.detector.WaveCanvasDrawer;
import app.detector.IconComposable;
import app.detector.ForwardingLambda;
import app.detector.ProgressIndicatorLambda;
import app.detector.BlurShadowPaths;
import app.detector.SizedBoxLayoutLambda;
import app.detector.ScanProgressState;
import app.detector.ShadowOutlineDrawLambda;

/**
 * Holds only static members; being abstract, it is not instantiated on its own and simply groups
 * these helpers under one name.
 */
public abstract class DetectUtilsKt {
    public static b0.f_2 cachedImageVector;

    /**
     * Walks the node chain from layoutNode.D.e along n_3 links and returns the first i0_2 whose
     * C() returns true, or null. Only nodes with bit 8 set in k are examined, and m0.m_2 nodes are
     * opened up through their w child list, so a match nested inside one is found too.
     * createScrollNode repeats this walk but accepts the first i0_2 without calling C(), so a
     * traversal change belongs in both.
     */
    public static final i0_2 findFocusableModifier(androidx.compose.ui.node.a_2 layoutNode) {
        androidx.compose.ui.a_2 current = layoutNode.D.e;
        // Bit 8 of the head node's l_3 acts as a gate for the whole chain: when it is clear, the
        // method returns null without visiting any node.
        int aggregate = current.l_3 & 8;
        androidx.compose.ui.a_2 found = null;
        if (aggregate != 0) {
            // The label lets a match found deep inside the nested while loop leave both loops at
            // once; without it the outer for would move on to later nodes and could overwrite
            // found.
            outer: for (; current != null; current = current.n_3) {
                if ((current.k & 8) != 0) {
                    androidx.compose.ui.a_2 candidate = current;
                    // pending is created lazily, with room for 16 entries, and only when some
                    // m0.m_2 node has two or more children with bit 8 set; a single matching child
                    // is followed directly instead.
                    H.h_2 pending = null;
                    while (candidate != null) {
                        if (candidate instanceof i0_2) {
                            // An i0_2 whose C() is false is neither returned nor opened up; the
                            // search falls through and takes its next candidate from pending.
                            if (((i0_2) candidate).C()) {
                                found = candidate;
                                break outer;
                            }
                        } else if ((candidate.k & 8) != 0 && candidate instanceof m0.m_2) {
                            androidx.compose.ui.a_2 child = ((m0.m_2) candidate).w;
                            int matches = 0;
                            for (; child != null; child = child.n_3) {
                                if ((child.k & 8) != 0) {
                                    // Worked case: children A (bit 8 set), B (clear), C (set). A
                                    // makes matches 1 and becomes candidate. C makes matches 2, so
                                    // A is pushed to pending, candidate is cleared, and C is
                                    // pushed after it. The next candidate then comes from
                                    // m0.f_2.f(pending).
                                    if (++matches == 1) {
                                        candidate = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new H.h_2(new androidx.compose.ui.a_2[16]);
                                        }
                                        if (candidate != null) {
                                            pending.b(candidate);
                                            candidate = null;
                                        }
                                        pending.b(child);
                                    }
                                }
                            }
                            // With exactly one matching child, the while loop restarts on that
                            // child directly; with zero or several, the next candidate is taken
                            // from pending.
                            if (matches == 1) {
                                continue;
                            }
                        }
                        // pending may still be null here, for example after a node that is neither
                        // i0_2 nor a matching m0.m_2. The while loop ends once this call yields
                        // null, and the outer for then moves to the next node in the chain.
                        candidate = m0.f_2.f(pending);
                    }
                }
                // The chain walk stops as soon as the current node's l_3 lacks bit 8, so later
                // nodes are never examined, even when their own k has the bit.
                if ((current.l_3 & 8) == 0) {
                    break;
                }
            }
        }
        // null when no i0_2 with a true C() was reached.
        return (i0_2) found;
    }

    /**
     * Second level of the attestation chain. isAllFlagsSet must pass, and attestationSecurityLevel
     * and keyMintSecurityLevel must each be 1 or 2 according to w1.l_2.l0 on the list {1, 2}.
     * deviceLocked and verifiedBootState must both be non-null; their values are judged in
     * isFullyAttested, not here. buildDrmReport calls this to choose between two wordings of its
     * notes.
     */
    public static final boolean isEligibleAttestation(AttestationEvidence info) {
        if (!isAllFlagsSet(info)) {
            return false;
        }
        Integer attestationLevel = info.attestationSecurityLevel;
        boolean attestationLevelKnown = w1.l_2.l0((Iterable) w1.z.X(new Integer[]{1, 2}), attestationLevel);
        Integer keymintLevel = info.keyMintSecurityLevel;
        return attestationLevelKnown && w1.l_2.l0((Iterable) w1.z.X(new Integer[]{1, 2}), keymintLevel) && info.deviceLocked != null && info.verifiedBootState != null;
    }

    /**
     * Adds two demands to isEligibleAttestation: deviceLocked must match Boolean.TRUE under
     * I1.h_2.a, and verifiedBootState must be exactly 0. For example, a locked device reporting
     * boot state 2 fails. The inline assignment keeps bootState for the intValue() call, and its
     * null test cannot fail once isEligibleAttestation has passed.
     */
    public static final boolean isFullyAttested(AttestationEvidence info) {
        Integer bootState;
        return isEligibleAttestation(info) && I1.h_2.a(info.deviceLocked, Boolean.TRUE) && (bootState = info.verifiedBootState) != null && bootState.intValue() == 0;
    }

    /**
     * Top of the attestation chain. isFullyAttested must pass, revocationChecked must be true, and
     * certificateRevoked must match Boolean.FALSE under I1.h_2.a; the local notRevoked holds that
     * FALSE. When revocation was not checked, the result is false even for an otherwise complete
     * attestation.
     */
    public static final boolean isTrustedAttestation(AttestationEvidence info) {
        if (isFullyAttested(info) && info.revocationChecked) {
            Boolean notRevoked = Boolean.FALSE;
            if (I1.h_2.a(info.certificateRevoked, notRevoked)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides per property name whether its value signals an unlocked or unverified boot state,
     * and returns false for any property not in the switch. The value first goes through Q1.j_2.O0
     * and is lower-cased with Locale.ROOT, so "UNLOCKED" and "unlocked" compare alike whatever the
     * device locale.
     */
    public static final boolean isBootPropertyTampered(String property, String rawValue) {
        I1.h_2.f(property, "property");
        I1.h_2.f(rawValue, "rawValue");
        String lowerCase = Q1.j_2.O0(rawValue).toString().toLowerCase(Locale.ROOT);
        I1.h_2.e(lowerCase, "toLowerCase(...)");
        // The cases match the property name exactly and case-sensitively; only the value is
        // normalized. For ro.boot.verifiedbootstate, only yellow, orange or red count as tampered,
        // so "green" returns false. ro.boot.flash.locked counts as tampered only for the exact
        // value "0".
        switch (property) {
            case "ro.boot.vbmeta.device_state":
                return lowerCase.equals("unlocked");
            case "ro.boot.veritymode":
                return lowerCase.equals("disabled");
            case "ro.secureboot.lockstate":
                return lowerCase.equals("unlocked");
            case "ro.boot.flash.locked":
                return lowerCase.equals("0");
            case "ro.boot.verifiedbootstate":
                return w1.z.X(new String[]{"yellow", "orange", "red"}).contains(lowerCase);
            default:
                return false;
        }
    }

    // A maps line is a JIT cache when its path column names one of ART's JIT memfd regions.
    public static final boolean isJitCacheMemfd(String line) {
        String checkedLine = F.c_2.z(line, "line", line);
        // Index 5 is the path column of a /proc maps line, whose columns are address, perms,
        // offset, dev, inode and path. The split comes from I1.r_2 built on the pattern \s+, with
        // 6 passed to d. A null element is replaced by the empty string, which then fails the
        // memfd: test below.
        String path = (String) w1.l_2.t0(5, new I1.r_2("\\s+").d(6, checkedLine));
        if (path == null) {
            path = "";
        }
        if (!Q1.j_2.j0(path, "memfd:", true)) {
            return false;
        }
        // The region name is path after Q1.j_2.G0 with memfd: and Q1.j_2.L0 with " (deleted)",
        // lower-cased with Locale.ROOT. Only an exact match with one of the five listed names
        // returns true, so a region name that merely contains jit-cache returns false.
        String regionName = Q1.j_2.L0(Q1.j_2.G0(path, "memfd:", ""), " (deleted)").toLowerCase(Locale.ROOT);
        I1.h_2.e(regionName, "toLowerCase(...)");
        return w1.z.X(new String[]{"jit-cache", "jit-zygote-cache", "dalvik-jit", "dalvik-jit-code-cache", "dalvik-zygote-jit-code-cache"}).contains(regionName);
    }

    // Picks the vendor identifier provider for this device once, caches it, then queries it.
    public static void runRomCheck(Context context, ResultCallback resultCallback) {
        String brand;
        j1.a_2 provider;
        // A non-Application context is swapped for its application context, so the provider stored
        // in the static o_2.a_4 below is built from that context; a null context is passed on
        // unchanged.
        if (context != null && !(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        // Vendor detection runs only while o_2.a_4 is null. Once a provider is stored, later calls
        // skip every check below and go straight to cachedProvider.k.
        j1.a_2 cachedProvider = o_2.a_4;
        if (cachedProvider == null) {
            String manufacturer = Build.MANUFACTURER;
            // The branches are tried top to bottom and the first match decides, so a device that
            // fits two groups gets the earlier one. brand is assigned inside this first condition,
            // reached only when the first manufacturer test fails; when that test succeeds this
            // branch is taken and brand is not needed. Java's definite-assignment rules depend on
            // that order.
            if (manufacturer.equalsIgnoreCase("LENOVO") || (brand = Build.BRAND).equalsIgnoreCase("LENOVO") || brand.equalsIgnoreCase("ZUK") || manufacturer.toUpperCase().contains("MOTO") || brand.toUpperCase().contains("MOTO") || brand.equalsIgnoreCase("MOTOROLA")) {
                // Every W0.m_2 here is the same class and differs only in its int selector.
                // Selectors 1 through 10 all appear across the branches, and 4 is reused as a
                // fallback further down, so changing a number moves a vendor onto another variant.
                provider = new W0.m_2(context, 5, false);
            } else if (manufacturer.equalsIgnoreCase("MEIZU") || brand.equalsIgnoreCase("MEIZU") || Build.DISPLAY.toUpperCase().contains("FLYME")) {
                provider = new W0.m_2(context, 6, false);
            } else if (manufacturer.equalsIgnoreCase("NUBIA") || brand.equalsIgnoreCase("NUBIA")) {
                provider = new W0.m_2(context, 8, false);
            } else if (manufacturer.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("REDMI") || manufacturer.equalsIgnoreCase("BLACKSHARK") || brand.equalsIgnoreCase("BLACKSHARK") || !TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.miui.ui.version.name", ""))) {
                // Java precedence makes this: gmsversion non-empty OR (region property not CN AND
                // mod_device ending in _global). Worked case: empty gmsversion with region CN
                // gives false and selects B0.b_2. Empty gmsversion, empty region and mod_device
                // ending in _global gives true and selects W0.m_2 with 4.
                if (!TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.com.google.gmsversion", "")) || !DetectionUtils.getSystemProperty("ro.miui.region", "").equalsIgnoreCase("CN") && DetectionUtils.getSystemProperty("ro.product.mod_device", "").endsWith("_global")) {
                    provider = new W0.m_2(context, 4, false);
                } else {
                    provider = new B0.b_2(context);
                }
            } else if (manufacturer.equalsIgnoreCase("SAMSUNG") || brand.equalsIgnoreCase("SAMSUNG")) {
                provider = new W0.m_2(context, 9, false);
            } else if (manufacturer.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("VIVO") || !TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.vivo.os.version", ""))) {
                provider = new W0.m_2(context, 10, false);
            } else if (manufacturer.equalsIgnoreCase("ASUS") || brand.equalsIgnoreCase("ASUS")) {
                provider = new W0.m_2(context, 1, false);
            } else {
                // k1.g_2 is constructed only when one of the two brand strings tested here matches
                // and the other string matches in neither field, and it is used only if its i()
                // returns true. Otherwise the next test sends either brand string to k1.h_2, so a
                // device matching both still ends up there.
                k1.g_2 honorProvider = null;
                if ((manufacturer.equalsIgnoreCase("HONOR") || brand.equalsIgnoreCase("HONOR")) && !manufacturer.equalsIgnoreCase("HUAWEI") && !brand.equalsIgnoreCase("HUAWEI")) {
                    honorProvider = new k1.g_2(context);
                }
                if (honorProvider != null && honorProvider.i()) {
                    provider = honorProvider;
                } else if (manufacturer.equalsIgnoreCase("HUAWEI") || brand.equalsIgnoreCase("HUAWEI") || manufacturer.equalsIgnoreCase("HONOR") || brand.equalsIgnoreCase("HONOR")) {
                    provider = new k1.h_2(context);
                } else {
                    boolean hasOsBrand = false;
                    try {
                        // Reflective probe for a vendor build class; any Throwable, such as a
                        // missing class or method, leaves hasOsBrand false. invoke gets the Class
                        // object as receiver, which Java reflection ignores for a static method.
                        // Only a non-null result with a non-empty toString() counts.
                        Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
                        Object osBrand = buildEx.getMethod("getOsBrand", new Class[0]).invoke(buildEx, new Object[0]);
                        hasOsBrand = osBrand != null && osBrand.toString().length() > 0;
                    } catch (Throwable ignored) {
                    }
                    // A device whose manufacturer and brand were not recognized can still reach
                    // k1.h_2 through the reflective probe or through either of two non-empty build
                    // properties.
                    if (hasOsBrand || !TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.build.version.emui", "")) || !TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.build.version.magic", ""))) {
                        provider = new k1.h_2(context);
                    } else if (manufacturer.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("OPPO") || brand.equalsIgnoreCase("REALME") || !TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.build.version.opporom", "")) || manufacturer.equalsIgnoreCase("ONEPLUS") || brand.equalsIgnoreCase("ONEPLUS")) {
                        // k1.n_2 is kept only if its i() returns true; otherwise k1.m_2 is used
                        // with no such check.
                        k1.n_2 oppoProvider = new k1.n_2(context);
                        if (oppoProvider.i()) {
                            provider = oppoProvider;
                        } else {
                            provider = new k1.m_2(context);
                        }
                    } else if (manufacturer.toUpperCase().contains("COOL") || brand.toUpperCase().contains("COOL") || Build.MODEL.toUpperCase().contains("COOL")) {
                        provider = new W0.m_2(context, 2);
                    } else {
                        // Starts true and is cleared when getPackageInfo throws anything,
                        // including the not-found case. A device with that package gets the same
                        // two-argument W0.m_2 as the substring test above.
                        boolean coolpadServiceInstalled = true;
                        try {
                            context.getPackageManager().getPackageInfo("com.coolpad.deviceidsupport", 0);
                        } catch (Throwable ignored) {
                            coolpadServiceInstalled = false;
                        }
                        if (coolpadServiceInstalled) {
                            provider = new W0.m_2(context, 2);
                        } else if (DetectionUtils.getSystemProperty("ro.odm.manufacturer", "").equalsIgnoreCase("PRIZE")) {
                            provider = new C.s_2(context);
                        } else if (!TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.build.freeme.label", ""))) {
                            provider = new W0.m_2(context, 3, false);
                        } else if (!TextUtils.isEmpty(DetectionUtils.getSystemProperty("ro.build.uiversion", ""))) {
                            provider = new k1.p_2(context);
                        } else {
                            // null means no vendor matched; the fallback chain below still runs
                            // because provider.i() is not called on null.
                            provider = null;
                        }
                    }
                }
            }
            // Stored before it is validated, then overwritten below when it is null or its i() is
            // false.
            o_2.a_4 = provider;
            // Fallback order when the vendor choice is null or its i() is false: W0.m_2 with 7,
            // then W0.m_2 with 4, each kept only if its i() returns true. C0.l_2(25, false) comes
            // last, with no check. Every path therefore leaves a non-null provider in o_2.a_4,
            // which later calls reuse.
            if (provider != null && provider.i()) {
                o_2.a_4.getClass();
                cachedProvider = o_2.a_4;
            } else {
                W0.m_2 fallbackProvider = new W0.m_2(context, 7, false);
                if (fallbackProvider.i()) {
                    cachedProvider = fallbackProvider;
                } else {
                    W0.m_2 secondFallbackProvider = new W0.m_2(context, 4, false);
                    if (secondFallbackProvider.i()) {
                        cachedProvider = secondFallbackProvider;
                    } else {
                        cachedProvider = new C0.l_2(25, false);
                    }
                }
                o_2.a_4 = cachedProvider;
            }
        }
        // cachedProvider is non-null on every path that reaches here, so this dereference cannot
        // fail after the block above.
        cachedProvider.getClass();
        // The outcome goes out through resultCallback via the chosen provider's k method; this
        // method itself returns nothing.
        cachedProvider.k(resultCallback);
    }

    /**
     * Flags executable memfd memory. The whole line must pass Q1.j_2.j0 for memfd:, and the field
     * from ProcMountFiltersKt.secondField must contain 'x' under Q1.j_2.k0; in a maps line that
     * column holds permissions such as r-xp. isJitCacheMemfd must also be false, so the JIT
     * regions recognized there are not reported.
     */
    public static final boolean isSuspiciousMemfd(String line) {
        I1.h_2.f(line, "line");
        return Q1.j_2.j0(line, "memfd:", true) && Q1.j_2.k0(ProcMountFiltersKt.secondField(line), 'x') && !isJitCacheMemfd(line);
    }

    /**
     * The easing m.A.a is applied to abs(ratio) and the sign is reattached through Math.signum.
     * Positive and negative ratios of equal size therefore give results of equal size and opposite
     * sign, and a ratio of 0 gives 0 because signum(0) is 0. The ratio is value divided by
     * f0.c_2.k(range, 1.0f), then passed to f0.c_2.o with bounds -1 and 1.
     */
    public static final float translationFor(float value, float range, float scale) {
        float ratio = f0.c_2.o(value / f0.c_2.k(range, 1.0f), -1.0f, 1.0f);
        float signedScale = Math.signum(ratio) * scale;
        return m.A.a.a(Math.abs(ratio)) * signedScale;
    }

    /**
     * Width is capped at 262142, and the height cap shrinks as the capped width grows. Worked
     * cases: width 5000 allows height up to 262142; width 10000 falls below 32767, so height is
     * capped at 65534; width 40000 gets 32766. Width 300000 becomes 262142 and caps height at
     * 8190.
     */
    public static final long clampedConstraints(int width, int height) {
        int min = Math.min(width, 262142);
        return C0.l_2.g(min, min < 8191 ? Math.min(height, 262142) : min < 32767 ? Math.min(height, 65534) : min < 65535 ? Math.min(height, 32766) : Math.min(height, 8190));
    }

    /**
     * Returns a new ArrayList instead of reordering the input. The list is viewed through U0_2 and
     * o.b_2 as w1.w_2 elements and sorted by w1.l_2.K0 with ChainedComparator(0,
     * ChainedComparator(1, SortComparator(0))). Each element's b field is then copied out in
     * sorted order, and an element whose b is not a DetectionItem fails that cast.
     */
    public static final ArrayList sortAndFlatten(List list) {
        I1.h_2.f(list, "<this>");
        U0_2 indexedResults = new U0_2(2, new o.b_2(9, list));
        SortComparator sortKey = new SortComparator(0);
        ChainedComparator firstComparator = new ChainedComparator(1, sortKey);
        Iterable sorted = w1.l_2.K0(indexedResults, new ChainedComparator(0, firstComparator));
        ArrayList results = new ArrayList<>(w1.n_2.e0(sorted));
        for (w1.w_2 indexedValue : (Iterable<w1.w_2>) sorted) {
            results.add((DetectionItem) indexedValue.b);
        }
        return results;
    }

    /**
     * Keeps, in chain order, each CertificateInfo whose serialHex is non-empty and present in
     * knownValues; duplicates in chain are kept as often as they occur. Because of the length
     * test, an entry with an empty serial is never kept, whatever knownValues holds.
     */
    public static final ArrayList filterChainEntries(List chain, Set knownValues) {
        I1.h_2.f(chain, "chain");
        ArrayList matches = new ArrayList<>();
        Iterator iterator = chain.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            CertificateInfo entry = (CertificateInfo) element;
            if (entry.serialHex.length() > 0 && knownValues.contains(entry.serialHex)) {
                matches.add(element);
            }
        }
        return matches;
    }

    public static R.k_2 ScanLabelLayout(R.k_2 modifier, z0_2 scrollState) {
        return K1.a_2.k(modifier, new x0_2(false, scrollState, true, null));
    }

    /**
     * Each composer.U call here is closed by a composer.t(false) in reverse order, so adding or
     * removing one side breaks the nesting. The initializer t0_2(0) is rebuilt only when
     * composer.e(0) reports true or the slot holds the F.m_2.a sentinel. The state comes from
     * l1_2.J with no inputs, the z0_2.q saver and that initializer.
     */
    public static final z0_2 ScanLabelState(F.s_2 composer) {
        composer.U(-1464256199);
        Object[] inputs = new Object[0];
        C.s_2 saver = z0_2.q;
        composer.U(-699453458);
        boolean initialChanged = composer.e(0);
        Object cached = composer.K();
        if (initialChanged || cached == F.m_2.a) {
            cached = new t0_2(0);
            composer.g0(cached);
        }
        H1.a_2 initializer = (H1.a_2) cached;
        composer.t(false);
        z0_2 scrollState = (z0_2) l1_2.J(inputs, saver, initializer, composer, 4);
        composer.t(false);
        return scrollState;
    }

    public static final C_2 rememberDensityScope(q.V_2 scope, F.s_2 composer) {
        return new C_2(scope, (G0.b_2) composer.m(f0_2.e));
    }

    /**
     * Fills in defaults for a list and hands every argument to DetectionUtils.LazyList. changed
     * carries one three-bit slot per parameter, in order: modifier 0xe, listState 0x70,
     * contentPadding 0x380, reverseLayout 0x1c00, arrangement 0xe000, alignment 0x70000,
     * flingBehavior 0x380000, userScrollEnabled 0x1c00000, content 0xe000000. Bit 0x10 of defaults
     * governs arrangement.
     */
    public static final void MotionSwitcher(R.k_2 modifier, r.x_2 listState, H_2 contentPadding, boolean reverseLayout, q.g_2 arrangement, R.b_2 alignment, o.s_2 flingBehavior, boolean userScrollEnabled, H1.c_2 content, F.s_2 composer, int changed, int defaults) {
        composer.V(-740714857);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= 0x10;
        }
        // Slots that are never probed get fixed values instead: 0xc00 writes 3 into the
        // reverseLayout slot. Further down, 0xc00000 does the same for userScrollEnabled and
        // 0x30000 for alignment.
        int dirtyWithPadding = ((changed & 0x380) == 0 ? dirty | (composer.g(contentPadding) ? 256 : 128) : dirty) | 0xc00;
        q.g_2 arrangementValue;
        if ((0xe000 & changed) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                arrangementValue = arrangement;
                if (composer.g(arrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                arrangementValue = arrangement;
                arrangementBits = 8192;
            }
            dirtyWithPadding |= arrangementBits;
        } else {
            arrangementValue = arrangement;
        }
        int dirtyAll = 0xc00000 | ((changed & 0x380000) == 0 ? 0xb0000 | dirtyWithPadding : 0x30000 | dirtyWithPadding);
        if ((changed & 0xe000000) == 0) {
            dirtyAll |= composer.i(content) ? 67108864 : 33554432;
        }
        r.x_2 stateValue;
        R.b_2 alignmentValue;
        o.s_2 flingValue;
        // Skipping needs the masked value to equal 38347922 (0x2492492): bit 0 clear and, in each
        // of the nine slots, only the bit set by the unchanged markers 2, 16, 128 and so on. A
        // slot holding a changed marker (4, 32, 256 and so on) lacks that bit, and composer.B()
        // must also be true.
        if ((0xb6db6db & dirtyAll) == 38347922 && composer.B()) {
            composer.P();
            stateValue = listState;
            alignmentValue = alignment;
            flingValue = flingBehavior;
        } else {
            composer.R();
            int finalDirty;
            // When bit 0 of changed is set and composer.A() is false, the passed values are used
            // as given and only default-related bits are cleared. ~0x70 clears listState and
            // ~0x380000 clears flingBehavior, plus ~0xe000 for arrangement when defaults bit 0x10
            // is set.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                finalDirty = ((defaults & 0x10) != 0 ? dirtyAll & ~0xe070 : dirtyAll & ~0x70) & ~0x380000;
                stateValue = listState;
                alignmentValue = alignment;
                flingValue = flingBehavior;
            } else {
                // Default path: listState comes from l1_2.J with the r.x_2.H saver and an r.z(0,
                // 0) initializer, and arrangement becomes q.i_2.c only when defaults bit 0x10 is
                // set. alignment becomes R.a_2.q, the fling value is built from the current
                // density, reverseLayout becomes false and userScrollEnabled true.
                F.Y_2 empty = F.m_2.a;
                float defaultSpacing = app.ui4.A.a;
                composer.U(1470655220);
                Object[] inputs = new Object[0];
                C.s_2 saver = r.x_2.H;
                composer.U(-1648357620);
                boolean initialChanged = composer.e(0) | composer.e(0);
                Object cachedInit = composer.K();
                if (initialChanged || cachedInit == empty) {
                    cachedInit = new r.z(0, 0);
                    composer.g0(cachedInit);
                }
                H1.a_2 initializer = (H1.a_2) cachedInit;
                composer.t(false);
                stateValue = (r.x_2) l1_2.J(inputs, saver, initializer, composer, 4);
                composer.t(false);
                int maskedDirty = dirtyAll & ~0x70;
                if ((defaults & 0x10) != 0) {
                    arrangementValue = q.i_2.c;
                    maskedDirty = dirtyAll & ~0xe070;
                }
                alignmentValue = R.a_2.q;
                composer.U(1107739818);
                float defaultDimension = V_2.a;
                composer.U(904445851);
                G0.b_2 density = (G0.b_2) composer.m(f0_2.e);
                Float densityValue = density.e();
                // Two cached layers: the m.w_2 decay wrapper is rebuilt when composer.g reports
                // the density's e() value as changed, and the o.s_2 fling object is keyed on that
                // wrapper. A density change therefore rebuilds both, while an unchanged density
                // keeps both.
                composer.U(1157296644);
                boolean densityChanged = composer.g(densityValue);
                Object cachedDecay = composer.K();
                if (densityChanged || cachedDecay == empty) {
                    C0.g_2 splineDecay = new C0.g_2(density);
                    cachedDecay = new m.w_2(splineDecay);
                    composer.g0(cachedDecay);
                }
                composer.t(false);
                m.w_2 decaySpec = (m.w_2) cachedDecay;
                composer.t(false);
                composer.U(1157296644);
                boolean decayChanged = composer.g(decaySpec);
                Object cachedFling = composer.K();
                if (decayChanged || cachedFling == empty) {
                    cachedFling = new o.s_2(decaySpec);
                    composer.g0(cachedFling);
                }
                composer.t(false);
                flingValue = (o.s_2) cachedFling;
                composer.t(false);
                finalDirty = maskedDirty & ~0x380000;
                reverseLayout = false;
                userScrollEnabled = true;
            }
            composer.u();
            // Each term of the flag argument moves one parameter's slot in finalDirty to the slot
            // LazyList uses for the same value. finalDirty & 0xe keeps modifier in slot 0 because
            // it is the first argument of both functions, while shifts such as finalDirty << 9
            // move later slots outward. Reordering the parameters of either function means redoing
            // these shifts.
            DetectionUtils.LazyList(modifier, stateValue, contentPadding, reverseLayout, flingValue, userScrollEnabled, 0, alignmentValue, arrangementValue, null, null, content, composer,
                    finalDirty & 0xe | 0x6000 | finalDirty & 0x380 | finalDirty & 0x1c00 | finalDirty >> 3 & 0x380000 | finalDirty << 9 & 0xe000000
                    | finalDirty << 15 & 0x70000000, finalDirty >> 18 & 0x380);
        }
        // restartScope.d receives an r.a_2 holding the values actually used on this pass, defaults
        // included, along with the original changed and defaults.
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new r.a_2(modifier, stateValue, contentPadding, reverseLayout, arrangementValue, alignmentValue, flingValue, userScrollEnabled, content, changed, defaults);
        }
    }

    /**
     * Keeps one s.p_2 per key and pinnedItems pair, writes index into it on every call, and links
     * it to the s.p_2 read from k0.G_2.a. The linking runs inside its own snapshot from P.o_2.h.
     * The item then goes to F.u.c with a DispatchLambda2, and content runs with
     * parentLocal.a(item), built from the same n0_2 the parent was read from.
     */
    public static final void AnimatedContentHost(Object key, int index, s.q_2 pinnedItems, N.c_2 content, F.s_2 composer, int changed) {
        composer.V(-2079116560);
        composer.U(511388516);
        boolean keysChanged = composer.g(key) | composer.g(pinnedItems);
        Object cached = composer.K();
        F.Y_2 empty = F.m_2.a;
        if (keysChanged || cached == empty) {
            cached = new s.p_2(key, pinnedItems);
            composer.g0(cached);
        }
        composer.t(false);
        s.p_2 item = (s.p_2) cached;
        ParcelableSnapshotMutableIntState indexState = item.c;
        ParcelableSnapshotMutableState pinnedHandleState = item.e;
        ParcelableSnapshotMutableState parentState = item.f;
        // Written on every call, so the stored index follows the latest call even when the cached
        // item is reused.
        indexState.h(index);
        n0_2 parentLocal = k0.G_2.a;
        s.p_2 parent = (s.p_2) composer.m(parentLocal);
        P.h_2 snapshot = P.o_2.h((P.h_2) P.o_2.a.c(), null, false);
        try {
            P.h_2 previousSnapshot = snapshot.j();
            try {
                // Only a changed parent triggers work. When item.d.g() is above 0, the previous
                // pinned handle gets c() and the new parent gets b() before being stored as the
                // pinned handle. With g() at 0, the parent is recorded but pinnedHandleState is
                // left alone.
                if (parent != (s.p_2) parentState.getValue()) {
                    parentState.setValue(parent);
                    if (item.d.g() > 0) {
                        s.p_2 pinnedHandle = (s.p_2) pinnedHandleState.getValue();
                        if (pinnedHandle != null) {
                            pinnedHandle.c();
                        }
                        if (parent != null) {
                            parent.b();
                        } else {
                            parent = null;
                        }
                        pinnedHandleState.setValue(parent);
                    }
                }
            } finally {
                // The nested finally blocks run P.h_2.p(previousSnapshot) first and snapshot.c()
                // after it, even if the body throws; swapping the two try levels would reverse
                // that order.
                P.h_2.p(previousSnapshot);
            }
        } finally {
            snapshot.c();
        }
        composer.U(-913235405);
        boolean itemChanged = composer.g(item);
        Object cachedEffect = composer.K();
        // The DispatchLambda2 passed to F.u.c is rebuilt only when composer.g reports item as
        // changed or the slot holds the sentinel.
        if (itemChanged || cachedEffect == empty) {
            cachedEffect = new DispatchLambda2(8, item);
            composer.g0(cachedEffect);
        }
        H1.c_2 disposeEffect = (H1.c_2) cachedEffect;
        composer.t(false);
        F.u.c(item, disposeEffect, composer);
        // changed >> 6 & 0x70 moves content's slot down to bits 4 to 6, the slot of F.u.a's second
        // argument; as the fourth parameter, content sits at bits 10 to 12.
        F.u.a(parentLocal.a(item), content, composer, changed >> 6 & 0x70);
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new J0.d_2(key, index, pinnedItems, content, changed);
        }
    }

    /**
     * Lays out content with a measure policy from q.m_2.c and a D.m_2 block, both passed with
     * modifier to N_2.b. 0x1b0 writes 3 into the alignment and propagateMinConstraints slots.
     * Skipping needs (dirty & 0x16db) == 1170 (0x492), meaning bit 0 clear and the unchanged
     * marker in all four slots.
     */
    public static final void ConstrainedBox(R.k_2 modifier, R.d_2 alignment, boolean propagateMinConstraints, N.c_2 content, F.s_2 composer, int changed) {
        composer.V(1781813501);
        int dirty = ((changed & 0xe) == 0 ? (composer.g(modifier) ? 4 : 2) | changed : changed) | 0x1b0;
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            // On the emitting path, alignment is set to R.a_2.a and propagateMinConstraints to
            // false before use, and finalAlignment carries that value into the restart object; on
            // the skip path the passed values are kept.
            alignment = R.a_2.a;
            propagateMinConstraints = false;
            k0.A measurePolicy = q.m_2.c(alignment, false, composer);
            composer.U(1021372304);
            // The measure block is rebuilt when composer.i(content) or composer.g(measurePolicy)
            // reports true, or when the slot holds the sentinel.
            boolean inputsChanged = composer.i(content) | composer.g(measurePolicy);
            Object cached = composer.K();
            if (inputsChanged || cached == F.m_2.a) {
                cached = new D.m_2(measurePolicy, 11, content);
                composer.g0(cached);
            }
            H1.e_2 measureBlock = (H1.e_2) cached;
            composer.t(false);
            N_2.b(modifier, measureBlock, composer, dirty & 0xe);
        }
        R.d_2 finalAlignment = alignment;
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new q.q_2(modifier, finalAlignment, propagateMinConstraints, content, changed);
        }
    }

    /**
     * Worked skip test: 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4, the unchanged
     * markers 2 for modifier and 16 for onDraw. With modifier unchanged (2) and onDraw changed
     * (32, bit 5), masking gives 2, not 18, so the canvas is emitted again. The modifier built by
     * androidx.compose.ui.draw.a_2.a(modifier, onDraw) is passed to w1.z.o.
     */
    public static final void DrawCanvas(R.k_2 modifier, H1.c_2 onDraw, F.s_2 composer, int changed) {
        composer.V(-932836462);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(onDraw) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            w1.z.o(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        }
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new k0_2(changed, 5, modifier, onDraw);
        }
    }

    /**
     * Builds a box modifier from baseModifier with size argument 48, shape v.e_2.a and
     * backgroundColor, centers its content, and places icon inside with 26 and tint. The node
     * sequence follows the same order as the other emissions in this class: composer.X, then
     * composer.o when composer.O is true or composer.j0 otherwise, then the F.u.R setters, ending
     * with F.c_2.u.
     */
    public static final void DetectionIcon(b0.f_2 icon, long backgroundColor, long tint, F.s_2 composer, int changed) {
        composer.V(-805681963);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(backgroundColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(tint) ? 256 : 128;
        }
        // Three slots here: icon 0xe, backgroundColor 0x70 and tint 0x380. 0x2db keeps bit 0 plus
        // two bits per slot, and 146 (0x92) is the unchanged markers 2, 16 and 128, so any changed
        // argument leads to re-emission.
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            R.i_2 baseModifier = R.i_2.b;
            R.k_2 boxModifier = androidx.compose.foundation.a_2.b(f0.c_2.i(androidx.compose.foundation.layout.b_2.n(baseModifier, 48), v.e_2.a), backgroundColor, X.o_2.a_4);
            R.d_2 center = R.a_2.k;
            composer.U(733328855);
            k0.A measurePolicy = q.m_2.c(center, false, composer);
            composer.U(-1323940314);
            int compositeKey = composer.P_3;
            l0_2 localMap = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 skippableContent = N_2.i(boxModifier);
            if (!(composer.a instanceof F.e_2)) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, m0.i_2.e, measurePolicy);
            F.u.R(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            // The composite key is written when composer.O is true or the value read back differs
            // from compositeKey; otherwise the stored value stays.
            if (composer.O || !I1.h_2.a(composer.K(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.t(0, skippableContent, new C0_2(composer), composer, 2058660585);
            // icon's slot stays in slot 0, and 0x1b0 writes 3 into the slots for the null argument
            // and the modifier. dirty << 3 & 0x1c00 moves tint from bits 7 to 9 to bits 10 to 12,
            // matching tint as Q_2.a's fourth argument.
            Q_2.a(icon, null, androidx.compose.foundation.layout.b_2.n(baseModifier, 26), tint, composer, dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            F.c_2.u(composer, false, true, false, false);
        }
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ShadowContentLambda(icon, backgroundColor, tint, changed);
        }
    }

    /**
     * Returns the index of an element whose a equals key, or else of the last element below key,
     * provided intervals is sorted ascending by a. The midpoint (high - low) / 2 + low avoids
     * overflowing low + high. Worked cases with keys [0, 10, 20]: key 15 checks 10, moves low to
     * 2, sees 20 > 15 and returns 1. Key 25 returns 2; key 5 narrows high to 0 and returns 0.
     */
    public static final int binarySearchByKey(int key, H.h_2 intervals) {
        int high = intervals.k - 1;
        int low = 0;
        while (low < high) {
            int middle = (high - low) / 2 + low;
            Object[] items = intervals.a;
            int middleKey = ((s.d_2) items[middle]).a;
            if (middleKey != key) {
                if (middleKey >= key) {
                    high = middle - 1;
                    continue;
                }
                low = middle + 1;
                if (key >= ((s.d_2) items[low]).a) {
                    continue;
                }
            }
            low = middle;
            break;
        }
        // 0 is also returned when key is below every element and when intervals is empty (k is 0),
        // so the return value alone does not tell those cases apart from a match at index 0.
        return low;
    }

    /**
     * Shows a dialog through D.o_2.a with DialogSingletons.infoIcon, infoTitle and a
     * ScanLabelContent body for text. onConfirm reaches the dialog only through
     * DialogConfirmButton, while the first argument is the shared ConstantAction.unitAction. The
     * skip test is the same 0x5b == 18 test as DrawCanvas, with text in slot 0 and onConfirm in
     * slot 1.
     */
    public static final void SectionHeader(String text, l1.e_2 onConfirm, F.s_2 composer, int changed) {
        composer.V(1646036489);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(onConfirm) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            J0.w_2 dialogProperties = new J0.w_2(4);
            v.d_2 shape = v.e_2.a(26);
            D.o_2.a(ConstantAction.unitAction, N.h_2.b(composer, -1651633983, new DialogConfirmButton(onConfirm, 0)), null, null, DialogSingletons.infoIcon, DialogSingletons.infoTitle,
                    N.h_2.b(composer, 1205598044, new ScanLabelContent(0, text)), shape, 0L, 0L, 0L, 0L, 0.0f, dialogProperties, composer, 1794102, 3072, 7948);
        }
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ScanTextButtonContent(text, onConfirm, changed, 1);
        }
    }

    /**
     * Same dialog layout as SectionHeader, but onDismiss is passed both as D.o_2.a's first
     * argument and to DialogConfirmButton variant 1, with the notice icon and title.
     */
    public static final void NoticeBanner(String notice, app.ui.ScanRouteAction onDismiss, F.s_2 composer, int changed) {
        I1.h_2.f(notice, "notice");
        composer.V(1495249775);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(notice) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x70) == 0 ? dirty | (composer.i(onDismiss) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            v.d_2 shape = v.e_2.a(26);
            // dirtyAll >> 3 & 0xe moves onDismiss from its slot at bits 4 to 6 into slot 0, since
            // it is D.o_2.a's first argument.
            D.o_2.a(onDismiss, N.h_2.b(composer, 141947319, new DialogConfirmButton(onDismiss, 1)), null, null, DialogSingletons.noticeIcon, DialogSingletons.noticeTitle,
                    N.h_2.b(composer, -1982641220, new ScanLabelContent(1, notice)), shape, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                    dirtyAll >> 3 & 0xe | 0x1b6030, 0, 16140);
        }
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ScanTextButtonContent(notice, onDismiss, changed, 2);
        }
    }

    /**
     * Builds the update dialog text from updateInfo and currentVersion and shows it with D.o_2.a.
     * updateInfo is dereferenced without a check, so a null value throws NullPointerException once
     * the emitting branch runs.
     */
    public static final void UpdateDialog(String currentVersion, UpdateInfo updateInfo, H1.a_2 onDismiss, F.s_2 composer, int changed) {
        I1.h_2.f(currentVersion, "currentVersion");
        I1.h_2.f(onDismiss, "onDismiss");
        composer.V(160563700);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(currentVersion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(updateInfo) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.i(onDismiss) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            n0.W_2 uriHandler = (n0.W_2) composer.m(f0_2.o);
            String downloadUrl = updateInfo.url;
            // When Q1.r_2.e0 holds for url, a fixed fallback address is used, so the download
            // action always has a target.
            if (Q1.r_2.e0(downloadUrl)) {
                downloadUrl = "https://updates.example/";
            }
            String latestVersion = updateInfo.version;
            String message;
            // The message names both latestVersion and currentVersion when Q1.r_2.e0 is false for
            // version, and only currentVersion otherwise. Release notes are appended after a blank
            // line only when Q1.r_2.e0 is false for log.
            if (!Q1.r_2.e0(latestVersion)) {
                message = "\u68c0\u6d4b\u5230\u65b0\u7248\u672c " + latestVersion + "\uff0c\u5f53\u524d\u7248\u672c " + currentVersion + "\u3002";
            } else {
                message = F.c_2.h("\u68c0\u6d4b\u5230\u65b0\u7248\u672c\uff0c\u5f53\u524d\u7248\u672c ", currentVersion, "\u3002");
            }
            String releaseNotes = updateInfo.log;
            String fullMessage = !Q1.r_2.e0(releaseNotes) ? message + "\n\n" + releaseNotes : message;
            J0.w_2 dialogProperties = new J0.w_2(5);
            v.d_2 shape = v.e_2.a(26);
            // The n0.O_2 action carries onDismiss, the uriHandler read from f0_2.o and
            // downloadUrl, while DialogConfirmButton variant 2 carries onDismiss alone. dirtyAll
            // >> 6 & 0xe moves onDismiss from bits 7 to 9 into slot 0.
            D.o_2.a(onDismiss, N.h_2.b(composer, -1288619860, new n0.O_2(onDismiss, uriHandler, downloadUrl, 1)), null,
                    N.h_2.b(composer, -1718278166, new DialogConfirmButton(onDismiss, 2)), DialogSingletons.updateIcon, DialogSingletons.updateTitle,
                    N.h_2.b(composer, 1932201671, new ScanLabelContent(2, fullMessage)), shape, 0L, 0L, 0L, 0L, 0.0f, dialogProperties, composer,
                    dirtyAll >> 6 & 0xe | 0x1b6c30, 3072, 7940);
        }
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new N.a_2(currentVersion, updateInfo, onDismiss, changed, 7);
        }
    }

    /**
     * Uses the same chain walk as findFocusableModifier but returns the first i0_2 reached without
     * calling C(). The result is wrapped in s0.l_2 together with its a_4 field, reverseDirection,
     * layoutNode and layoutNode.n().
     */
    public static final s0.l_2 createScrollNode(androidx.compose.ui.node.a_2 layoutNode, boolean reverseDirection) {
        androidx.compose.ui.a_2 current = layoutNode.D.e;
        int aggregate = current.l_3 & 8;
        androidx.compose.ui.a_2 found = null;
        if (aggregate != 0) {
            outer: for (; current != null; current = current.n_3) {
                if ((current.k & 8) != 0) {
                    androidx.compose.ui.a_2 candidate = current;
                    H.h_2 pending = null;
                    while (candidate != null) {
                        if (candidate instanceof i0_2) {
                            found = candidate;
                            break outer;
                        }
                        if ((candidate.k & 8) != 0 && candidate instanceof m0.m_2) {
                            androidx.compose.ui.a_2 child = ((m0.m_2) candidate).w;
                            int matches = 0;
                            for (; child != null; child = child.n_3) {
                                if ((child.k & 8) != 0) {
                                    if (++matches == 1) {
                                        candidate = child;
                                    } else {
                                        if (pending == null) {
                                            pending = new H.h_2(new androidx.compose.ui.a_2[16]);
                                        }
                                        if (candidate != null) {
                                            pending.b(candidate);
                                            candidate = null;
                                        }
                                        pending.b(child);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        candidate = m0.f_2.f(pending);
                    }
                }
                if ((current.l_3 & 8) == 0) {
                    break;
                }
            }
        }
        // found must be non-null here, because its a_4 field is read next; a chain with no
        // reachable i0_2 fails at this point.
        I1.h_2.c(found);
        androidx.compose.ui.a_2 nodeReference = found.a_4;
        s0.i_2 semantics = layoutNode.n();
        I1.h_2.c(semantics);
        return new s0.l_2(nodeReference, reverseDirection, layoutNode, semantics);
    }

    /**
     * Orders null before any non-null value. Identical references, including two nulls, compare as
     * 0 before compareTo is reached. Examples: compareNullable(null, 5) is -1, compareNullable(5,
     * null) is 1, and compareNullable(3, 5) defers to 3.compareTo(5).
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Gets the i_2 from graphBuilder.g via b(DetectionUtils.kotlinClass(i_2.class)) and creates an
     * h_2 for content. It then sets route through g, clears the fields s, t, u and v, and appends
     * the finished object to graphBuilder.i.
     */
    public static void addMarkerToLayer(c1.x_2 graphBuilder, String route, N.c_2 content) {
        c1.H_2 navigatorProvider = graphBuilder.g;
        navigatorProvider.getClass();
        i_2 navigator = (i_2) navigatorProvider.b(DetectionUtils.kotlinClass(i_2.class));
        h_2 destination = new h_2(navigator, content);
        destination.g(route);
        destination.s = null;
        destination.t = null;
        destination.u = null;
        destination.v = null;
        graphBuilder.i.add(destination);
    }

    /**
     * Two values come from the m.d_2.k transition, both with linear easing: fallPhase runs from 0
     * to 1 with duration 23000, and swayPhase from 0 to 6.2831855 (2π) with duration 12500.
     * LeafDrawLambda receives them along with the cached leaf path and a four-color palette.
     */
    public static final void MapleLeafAnimation(R.k_2 modifier, F.s_2 composer, int changed) {
        composer.V(-1475861054);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Single-slot skip test: 0xb keeps bits 0, 1 and 3, and 2 means modifier holds the
        // unchanged marker with bit 0 clear.
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            K_2 transition = m.d_2.k("maple_leaf_fall", composer, 0);
            m.z linearEasing = m.B.b;
            m.H_2 fallPhase = m.d_2.c(transition, 0.0f, 1.0f, m.d_2.j(m.d_2.m(23000, 0, linearEasing, 2), 1, 4), "maple_leaf_fall_phase", composer,
                    29112, 0);
            m.H_2 swayPhase = m.d_2.c(transition, 0.0f, 6.2831855f, m.d_2.j(m.d_2.m(12500, 0, linearEasing, 2), 1, 4), "maple_leaf_sway_phase",
                    composer, 28728, 0);
            composer.U(949351747);
            Object cached = composer.K();
            // The path is built only when the slot holds the F.m_2.a sentinel and has no key, so
            // this code never rebuilds it once stored.
            if (cached == F.m_2.a) {
                // Outline of a single maple leaf, centred on the origin.
                X.h_2 leafOutline = X.o_2.g();
                cached = leafOutline;
                // The outline starts at (0, -20), runs through 15 more points and closes. The
                // points mirror across x = 0, for example (4, -8) with (-4, -8) and (21, 1) with
                // (-21, 1), spanning x from -21 to 21 and y from -20 to 22.
                leafOutline.d(0.0f, -20.0f);
                leafOutline.c(4.0f, -8.0f);
                leafOutline.c(13.0f, -13.0f);
                leafOutline.c(10.0f, -3.0f);
                leafOutline.c(21.0f, 1.0f);
                leafOutline.c(9.0f, 5.0f);
                leafOutline.c(12.0f, 15.0f);
                leafOutline.c(2.0f, 9.0f);
                leafOutline.c(0.0f, 22.0f);
                leafOutline.c(-2.0f, 9.0f);
                leafOutline.c(-12.0f, 15.0f);
                leafOutline.c(-9.0f, 5.0f);
                leafOutline.c(-21.0f, 1.0f);
                leafOutline.c(-10.0f, -3.0f);
                leafOutline.c(-13.0f, -13.0f);
                leafOutline.c(-4.0f, -8.0f);
                leafOutline.a.close();
                composer.g0(cached);
            }
            X.B leafPath = (X.B) cached;
            composer.t(false);
            X.s_2[] leafColors = new X.s_2[4];
            long firstColor = X.o_2.c(4294930499L);
            leafColors[0] = new X.s_2(firstColor);
            long secondColor = X.o_2.c(4293212469L);
            leafColors[1] = new X.s_2(secondColor);
            long thirdColor = X.o_2.c(4294947584L);
            leafColors[2] = new X.s_2(thirdColor);
            long fourthColor = X.o_2.c(4287519464L);
            leafColors[3] = new X.s_2(fourthColor);
            List palette = w1.m_2.Y(leafColors);
            // dirty & 0xe passes modifier's slot straight through, since modifier is also
            // DrawCanvas's first parameter.
            DrawCanvas(modifier, new LeafDrawLambda(palette, fallPhase, swayPhase, leafPath, 3), composer, dirty & 0xe);
        }
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ForwardingLambda(modifier, changed, 1);
        }
    }

    /**
     * wavePhase cycles from 0 to 2π with duration 16000 under m.B.b easing. Two colors, fields a
     * and f of the D_2 read from F_2.a, are animated by l.O_2.a with duration 700.
     * WaveCanvasDrawer gets these with phaseShift, the bounded level and three cached paths.
     */
    public static final void LiquidBackground(R.k_2 modifier, float level, float phaseShift, F.s_2 composer, int changed) {
        composer.V(-728943815);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.d(level) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.d(phaseShift) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            m.H_2 wavePhase = m.d_2.c(m.d_2.k("maple_liquid", composer, 0), 0.0f, 6.2831855f,
                    m.d_2.j(m.d_2.m(16000, 0, m.B.b, 2), 1, 4), "maple_liquid_phase", composer, 28728, 0);
            X0_2 colorSchemeLocal = F_2.a;
            W0_2 primaryColor = l.O_2.a(((D_2) composer.m(colorSchemeLocal)).a, m.d_2.m(700, 0, null, 6), "liquid_primary", composer);
            W0_2 secondaryColor = l.O_2.a(((D_2) composer.m(colorSchemeLocal)).f, m.d_2.m(700, 0, null, 6), "liquid_secondary", composer);
            // level goes through f0.c_2.o with bounds 0 and 1.6, not 0 and 1.
            float clampedLevel = f0.c_2.o(level, 0.0f, 1.6f);
            composer.U(1147858294);
            Object cached = composer.K();
            // The three paths are created only when the slot holds the sentinel, so each
            // WaveCanvasDrawer built on later passes receives the same list instance.
            if (cached == F.m_2.a) {
                ArrayList newPaths = new ArrayList<>(3);
                cached = newPaths;
                for (int index = 0; index < 3; index++) {
                    newPaths.add(X.o_2.g());
                }
                composer.g0(cached);
            }
            List wavePaths = (List) cached;
            composer.t(false);
            DrawCanvas(modifier, new WaveCanvasDrawer(phaseShift, wavePhase, wavePaths, clampedLevel, primaryColor, secondaryColor), composer, dirtyAll & 0xe);
        }
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new IconComposable(modifier, level, phaseShift, changed);
        }
    }

    /**
     * Nests four boxes: an outer box with zIndexElement and a SizedBoxLayoutLambda layout, then a
     * layer box shaped by F.h_2 with roundShape. Inside the layer box come a q.m_2.a element drawn
     * by DrawFadeLayersLambda over surface, and a box laid out by SizedPlaceableLambda holding
     * rowModifier's row, which runs content. Last, an overlay element drawn by
     * ShadowOutlineDrawLambda uses baseColor and the gradient. changed holds ten slots, motion
     * through depth, and changed1 holds content in its first slot.
     */
    public static final void MotionBackground(ScanProgressState motion, float progress, int startIndex, int endIndex, boolean subdued, long glowColor, long baseColor, long highlightColor, R.k_2 surface,
            float depth, N.c_2 content, F.s_2 composer, int changed, int changed1, int defaults) {
        I1.h_2.f(motion, "motion");
        I1.h_2.f(surface, "surface");
        composer.V(440033176);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(motion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.d(progress) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(startIndex) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.e(endIndex) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(subdued) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.f(glowColor) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.f(baseColor) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.f(highlightColor) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= composer.g(surface) ? 67108864 : 33554432;
        }
        // Defaults bit 0x200 governs depth, the tenth parameter: its slot gets the fixed
        // 0x30000000, and depth becomes 2 on the emitting path; otherwise the slot is probed like
        // the others.
        int depthDefaulted = defaults & 0x200;
        if (depthDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.d(depth) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.i(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skipping needs 306783378 (0x12492492), the unchanged marker in all ten slots with bit 0
        // clear, plus (dirty1 & 0xb) == 2 for content and composer.B(); any changed argument
        // re-emits the whole stack.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            if (depthDefaulted != 0) {
                depth = 2;
            }
            v.d_2 defaultShape = v.e_2.a;
            v.c_2 corner = new v.c_2(50);
            v.d_2 roundShape = new v.d_2(corner, corner, corner, corner);
            Float startOffset = 0.0f;
            long shadeColor = X.s_2.c;
            // Three gradient stops at offsets 0, 0.5 and 1 pass X.s_2.c to X.s_2.b with first
            // arguments 0.95, 0.15 and 0.55, or 0.5, 0.05 and 0.25 when subdued is true. The
            // gradient is built fresh on every emitting pass and goes only to
            // ShadowOutlineDrawLambda.
            long topColor = X.s_2.b(subdued ? 0.5f : 0.95f, shadeColor);
            X.s_2 topColorValue = new X.s_2(topColor);
            v1.d_2 topStop = new v1.d_2(startOffset, topColorValue);
            Float middleOffset = 0.5f;
            long middleColor = X.s_2.b(subdued ? 0.05f : 0.15f, shadeColor);
            X.s_2 middleColorValue = new X.s_2(middleColor);
            v1.d_2 middleStop = new v1.d_2(middleOffset, middleColorValue);
            Float endOffset = 1.0f;
            float endAlpha = subdued ? 0.25f : 0.55f;
            v1.d_2[] colorStops = new v1.d_2[3];
            colorStops[0] = topStop;
            colorStops[1] = middleStop;
            long endColor = X.s_2.b(endAlpha, shadeColor);
            X.s_2 endColorValue = new X.s_2(endColor);
            colorStops[2] = new v1.d_2(endOffset, endColorValue);
            X.y_2 gradient = C0.l_2.q(colorStops);
            composer.U(746413505);
            Object cachedState = composer.K();
            F.Y_2 empty = F.m_2.a;
            // BlurShadowPaths is created only when the slot holds the sentinel, with no key, and
            // is handed to ShadowOutlineDrawLambda at the end.
            if (cachedState == empty) {
                cachedState = new BlurShadowPaths();
                composer.g0(cachedState);
            }
            BlurShadowPaths canvasState = (BlurShadowPaths) cachedState;
            composer.t(false);
            R.i_2 baseModifier = R.i_2.b;
            ZIndexElement zIndexElement = new ZIndexElement();
            composer.U(746417578);
            int motionBits = dirty & 0xe;
            int progressBits = dirty & 0x70;
            int endIndexBits = dirty & 0x1c00;
            // Each cached block compares only the slots it depends on against their changed
            // markers: here 4 for motion, 32 for progress, 2048 for endIndex and 536870912 for
            // depth. Example: when only startIndex changes, this layout block is kept while the
            // SizedPlaceableLambda below is rebuilt, because only that one reads startIndex.
            int layoutInputsChanged = (motionBits == 4 ? 1 : 0) | (progressBits == 32 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
                    | (endIndexBits == 2048 ? 1 : 0);
            Object cachedLayout = composer.K();
            if (layoutInputsChanged != 0 || cachedLayout == empty) {
                cachedLayout = new SizedBoxLayoutLambda(motion, progress, depth, endIndex);
                composer.g0(cachedLayout);
            }
            H1.f_2 layoutBlock = (H1.f_2) cachedLayout;
            composer.t(false);
            R.k_2 rootModifier = androidx.compose.ui.layout.a_2.a(zIndexElement, layoutBlock);
            composer.U(733328855);
            R.d_2 topStart = R.a_2.a;
            k0.A rootPolicy = q.m_2.c(topStart, false, composer);
            composer.U(-1323940314);
            int rootKey = composer.P_3;
            l0_2 rootLocals = composer.p();
            m0.j_2.h.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.c_2 rootContent = N_2.i(rootModifier);
            boolean validApplier = composer.a instanceof F.e_2;
            if (!validApplier) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            m0.h_2 setMeasurePolicy = m0.i_2.e;
            F.u.R(composer, setMeasurePolicy, rootPolicy);
            m0.h_2 setLocals = m0.i_2.d;
            F.u.R(composer, setLocals, rootLocals);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !I1.h_2.a(composer.K(), rootKey)) {
                F.c_2.s(rootKey, composer, rootKey, setCompositeKey);
            }
            F.c_2.t(0, rootContent, new C0_2(composer), composer, 2058660585);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            R.k_2 layerBase = boxScope.b();
            composer.U(1767149165);
            // The layer block depends on motion and roundShape. roundShape is a new v.d_2 on every
            // emitting pass, so composer.g(roundShape) decides whether that counts as a change.
            boolean layerInputsChanged = motionBits == 4 | composer.g(roundShape);
            Object cachedLayer = composer.K();
            if (layerInputsChanged || cachedLayer == empty) {
                cachedLayer = new F.h_2(motion, 26, roundShape);
                composer.g0(cachedLayer);
            }
            H1.c_2 layerBlock = (H1.c_2) cachedLayer;
            composer.t(false);
            R.k_2 layerModifier = androidx.compose.ui.graphics.a_2.a(layerBase, layerBlock);
            composer.U(733328855);
            k0.A layerPolicy = q.m_2.c(topStart, false, composer);
            composer.U(-1323940314);
            int layerKey = composer.P_3;
            l0_2 layerLocals = composer.p();
            N.c_2 layerContent = N_2.i(layerModifier);
            if (!validApplier) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, setMeasurePolicy, layerPolicy);
            F.u.R(composer, setLocals, layerLocals);
            if (composer.O || !I1.h_2.a(composer.K(), layerKey)) {
                F.c_2.s(layerKey, composer, layerKey, setCompositeKey);
            }
            F.c_2.t(0, layerContent, new C0_2(composer), composer, 2058660585);
            R.k_2 surfaceModifier = boxScope.b().e(surface);
            composer.U(1093511664);
            // The glow block is rebuilt when motion, glowColor (131072) or highlightColor
            // (8388608) shows its changed marker; baseColor is not among its keys because only the
            // overlay reads it.
            int glowInputsChanged = (motionBits == 4 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object cachedGlow = composer.K();
            if (glowInputsChanged != 0 || cachedGlow == empty) {
                DrawFadeLayersLambda glowDraw = new DrawFadeLayersLambda(motion, glowColor, highlightColor);
                composer.g0(glowDraw);
                cachedGlow = glowDraw;
            }
            H1.c_2 glowBlock = (H1.c_2) cachedGlow;
            composer.t(false);
            q.m_2.a(androidx.compose.ui.draw.a_2.a(surfaceModifier, glowBlock), composer, 0);
            composer.U(1093522658);
            int startIndexChanged;
            if ((dirty & 0x380) == 256) {
                startIndexChanged = 1;
            } else {
                startIndexChanged = 0;
            }
            int contentInputsChanged = (endIndexBits == 2048 ? 1 : 0) | startIndexChanged | (motionBits == 4 ? 1 : 0) | (progressBits == 32 ? 1 : 0);
            Object cachedContentLayout = composer.K();
            if (contentInputsChanged != 0 || cachedContentLayout == empty) {
                cachedContentLayout = new SizedPlaceableLambda(startIndex, endIndex, motion, progress);
                composer.g0(cachedContentLayout);
            }
            H1.f_2 contentLayoutBlock = (H1.f_2) cachedContentLayout;
            composer.t(false);
            R.k_2 contentModifier = androidx.compose.ui.layout.a_2.a(baseModifier, contentLayoutBlock);
            composer.U(733328855);
            k0.A contentPolicy = q.m_2.c(topStart, false, composer);
            composer.U(-1323940314);
            int contentKey = composer.P_3;
            l0_2 contentLocals = composer.p();
            N.c_2 contentBox = N_2.i(contentModifier);
            if (!validApplier) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, setMeasurePolicy, contentPolicy);
            F.u.R(composer, setLocals, contentLocals);
            if (composer.O || !I1.h_2.a(composer.K(), contentKey)) {
                F.c_2.s(contentKey, composer, contentKey, setCompositeKey);
            }
            F.c_2.t(0, contentBox, new C0_2(composer), composer, 2058660585);
            R.k_2 rowModifier = androidx.compose.foundation.layout.b_2.d(baseModifier, 1.0f);
            R.c_2 centerVertically = R.a_2.o;
            // rowDirty places content's slot from dirty1 at bits 10 to 12 alongside a fixed 0x186.
            // The call below shifts it back by 6 into bits 4 to 6, a net move of 3, and ORs in 6.
            int rowDirty = dirty1 << 9 & 0x1c00 | 0x186;
            composer.U(693286680);
            k0.A rowPolicy = q.N_2.a(q.i_2.a, centerVertically, composer);
            composer.U(-1323940314);
            int rowKey = composer.P_3;
            l0_2 rowLocals = composer.p();
            N.c_2 rowContent = N_2.i(rowModifier);
            if (!validApplier) {
                F.u.G();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            F.u.R(composer, setMeasurePolicy, rowPolicy);
            F.u.R(composer, setLocals, rowLocals);
            if (composer.O || !I1.h_2.a(composer.K(), rowKey)) {
                F.c_2.s(rowKey, composer, rowKey, setCompositeKey);
            }
            F.c_2.t(0, rowContent, new C0_2(composer), composer, 2058660585);
            content.h(O_2.a, composer, rowDirty >> 6 & 0x70 | 6);
            // These closing calls undo the openings in reverse: row, content box, then layer box.
            // The overlay element is emitted after that, so it lands in the outer box, which the
            // final four calls close. Moving a block across these calls changes which box it lands
            // in.
            composer.t(false);
            F.c_2.u(composer, true, false, false, false);
            F.c_2.u(composer, true, false, false, false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
            R.k_2 overlayModifier = boxScope.b();
            ShadowOutlineDrawLambda surfaceDraw;
            surfaceDraw = new ShadowOutlineDrawLambda(motion, canvasState, roundShape, baseColor, gradient);
            q.m_2.a(androidx.compose.ui.draw.a_2.a(overlayModifier, surfaceDraw), composer, 0);
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
        }
        // The restart object gets depth as it stands after defaulting, with the original changed,
        // changed1 and defaults.
        q0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ProgressIndicatorLambda(motion, progress, startIndex, endIndex, subdued, glowColor, baseColor, highlightColor, surface, depth, content, changed, changed1, defaults);
        }
    }

    /**
     * Puts value in the upper 32 bits and leaves the lower 32 zero. The int is sign-extended
     * before the shift, so the high half holds value's bits either way. Example: 3 gives
     * 12884901888 (0x300000000), and -1 gives 0xFFFFFFFF00000000.
     */
    public static final long packIntPair(int value) {
        int zeroOffset = f0.a_2.n;
        return ((long) value) << 32;
    }

    /**
     * Returns element itself when its key matches key under I1.h_2.a and null otherwise, the same
     * answer a single-element CoroutineContext gives to get.
     */
    public static kotlin.coroutines.CoroutineContext.Element getElementByKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        I1.h_2.f(key, "key");
        if (I1.h_2.a(element.getKey(), key)) {
            return element;
        }
        return null;
    }

    /**
     * Removing the element's own key yields EmptyCoroutineContext.INSTANCE; any other key leaves
     * the element as it is.
     */
    public static kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        I1.h_2.f(key, "key");
        return I1.h_2.a(element.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    public static final l0.g_2 wrapCallback(H1.a_2 callback) {
        return new l0.g_2(callback);
    }

    /**
     * Adding EmptyCoroutineContext.INSTANCE returns element without folding. Otherwise context is
     * folded with element as the starting value and z1.b_2.l as the combining step.
     */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        I1.h_2.f(context, "context");
        if (context != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            return (kotlin.coroutines.CoroutineContext) context.fold(element, z1.b_2.l);
        }
        return element;
    }

    /**
     * toIndex is an exclusive end, so it may equal size: toIndex 5 with size 5 passes, while 6
     * throws. Negative values are not checked here.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(layout.B.e(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public static final v1.d_2 pairOf(Object first, Object second) {
        return new v1.d_2(first, second);
    }

    /**
     * Base of the attestation chain: all six flags must be true, and if any one is false,
     * isEligibleAttestation and every predicate above it return false.
     */
    public static final boolean isAllFlagsSet(AttestationEvidence info) {
        if (info.available && info.chainAnchored && info.challengeVerified && info.chainSignaturesValid && info.generatedKeyMatchesLeaf && info.trustedGoogleRoot) {
            return true;
        }
        return false;
    }

    /**
     * Returns a new u0.v_2 in which unset span and paragraph fields get concrete defaults and set
     * values are kept; paragraphStyle.e, paragraphStyle.f and style.c pass through untouched.
     * Unset is detected by Integer.MIN_VALUE for alignment, text direction and hyphens, by 0 for
     * line break, and by null for the object-valued fields.
     */
    public static final u0.v_2 resolveDefaults(u0.v_2 style, G0.l_2 layoutDirection) {
        Object defaultStyle = u0.v_2.d;
        u0.q_2 spanStyle = style.a;
        int defaultSpanFlags = u0.r_2.e;
        F0.j_2 foreground = spanStyle.a;
        F0.i_2 unspecifiedForeground = F0.i_2.a;
        // An unspecified foreground takes u0.r_2.d as an F0.c_2, unless that default is itself
        // X.s_2.g, in which case it stays unspecified.
        if (foreground.equals(unspecifiedForeground)) {
            long defaultColor = u0.r_2.d;
            if (defaultColor != X.s_2.g) {
                foreground = new F0.c_2(defaultColor);
            } else {
                foreground = unspecifiedForeground;
            }
        }
        long fontSize = spanStyle.b;
        // a.a_2.O decides, for font size, letter spacing and line height, whether the stored value
        // is replaced by the matching u0.r_2 or u0.n_2 default.
        long resolvedFontSize = a.a_2.O(fontSize) ? u0.r_2.a_4 : fontSize;
        z0.k_2 fontWeight = spanStyle.c;
        z0.k_2 resolvedFontWeight = fontWeight == null ? z0.k_2.m : fontWeight;
        z0.i_2 fontStyle = spanStyle.d;
        // A null fontStyle becomes 0, a null fontSynthesis 1 and a null baselineShift 0f, each
        // wrapped in a new object instead of being left null.
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        z0.i_2 resolvedFontStyle = new z0.i_2(fontStyleValue);
        z0.j_2 fontSynthesis = spanStyle.e;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : 1;
        z0.j_2 resolvedFontSynthesis = new z0.j_2(fontSynthesisValue);
        z0.p_2 fontFamily = spanStyle.f;
        z0.p_2 resolvedFontFamily = fontFamily == null ? z0.p_2.a : fontFamily;
        String featureSettings = spanStyle.g;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = spanStyle.h;
        long resolvedLetterSpacing = a.a_2.O(letterSpacing) ? u0.r_2.b : letterSpacing;
        F0.a_2 baselineShift = spanStyle.i;
        float baselineShiftValue = baselineShift != null ? baselineShift.a : 0.0f;
        F0.a_2 resolvedBaselineShift = new F0.a_2(baselineShiftValue);
        F0.k_2 textTransform = spanStyle.j;
        F0.k_2 resolvedTextTransform = textTransform == null ? F0.k_2.c : textTransform;
        B0.d_2 localeList = spanStyle.k;
        B0.d_2 resolvedLocaleList = localeList == null ? B0.e_2.a.d() : localeList;
        long unspecifiedColor = X.s_2.g;
        long background = spanStyle.l;
        long resolvedBackground = background == unspecifiedColor ? u0.r_2.c : background;
        F0.h_2 decoration = spanStyle.m;
        F0.h_2 resolvedDecoration = decoration == null ? F0.h_2.b : decoration;
        X.G_2 shadow = spanStyle.n;
        X.G_2 resolvedShadow = shadow == null ? X.G_2.d : shadow;
        Z.c_2 drawStyle = spanStyle.o;
        Z.c_2 resolvedDrawStyle = drawStyle == null ? Z.f_2.b : drawStyle;
        u0.q_2 resolvedSpanStyle = new u0.q_2(foreground, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings,
                resolvedLetterSpacing, resolvedBaselineShift, resolvedTextTransform, resolvedLocaleList, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        int defaultParagraphFlags = u0.n_2.b;
        u0.m_2 paragraphStyle = style.b;
        boolean alignUnspecified = F0.g_2.a(paragraphStyle.a, Integer.MIN_VALUE);
        int resolvedDirection = 5;
        int resolvedAlign = alignUnspecified ? 5 : paragraphStyle.a;
        int textDirection = paragraphStyle.b;
        // Resolution depends on layoutDirection.ordinal(). A direction matching 3 under l1_2.o
        // becomes 4 for ordinal 0 and stays 5 for ordinal 1. One matching Integer.MIN_VALUE
        // becomes 1 for ordinal 0 and 2 for ordinal 1, and any other direction is kept. An ordinal
        // other than 0 or 1 throws NoWhenBranchMatchedException.
        if (l1_2.o(textDirection, 3)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                resolvedDirection = 4;
            }
        } else if (l1_2.o(textDirection, Integer.MIN_VALUE)) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                resolvedDirection = 2;
            } else {
                resolvedDirection = 1;
            }
        } else {
            resolvedDirection = textDirection;
        }
        long lineHeight = paragraphStyle.c;
        long resolvedLineHeight = a.a_2.O(lineHeight) ? u0.n_2.a_4 : lineHeight;
        F0.l_2 textIndent = paragraphStyle.d;
        F0.l_2 resolvedTextIndent = textIndent == null ? F0.l_2.c : textIndent;
        int lineBreak = paragraphStyle.g;
        // A lineBreak of 0 is replaced by f0.c_2.j, and hyphens matching Integer.MIN_VALUE under
        // l1_2.n become 1.
        int resolvedLineBreak = lineBreak == 0 ? f0.c_2.j : lineBreak;
        int hyphens = paragraphStyle.h;
        int resolvedHyphens = l1_2.n(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        F0.m_2 textMotion = paragraphStyle.i;
        F0.m_2 resolvedTextMotion = textMotion == null ? F0.m_2.c : textMotion;
        u0.o_2 platformParagraph = paragraphStyle.e;
        F0.e_2 lineHeightStyle = paragraphStyle.f;
        u0.m_2 resolvedParagraphStyle = new u0.m_2(resolvedAlign, resolvedDirection, resolvedLineHeight, resolvedTextIndent, platformParagraph, lineHeightStyle, resolvedLineBreak,
                resolvedHyphens, resolvedTextMotion);
        u0.p_2 platformStyle = style.c;
        return new u0.v_2(resolvedSpanStyle, resolvedParagraphStyle, platformStyle);
    }

    // Reports the Widevine device id and cross-checks the Widevine level against key attestation.
    public static List buildDrmReport(AttestationEvidence info) {
        WidevineDeviceEvidence evidence;
        // Widevine evidence is awaited only when attestation is available. Otherwise an evidence
        // object is built from a fixed message, so every later line still has an evidence value to
        // read.
        if (info.available) {
            evidence = WidevineProbe.INSTANCE.awaitWidevineEvidence();
        } else {
            evidence = new WidevineDeviceEvidence("\u524d\u7f6eKey Attestation\u4e0d\u53ef\u7528");
        }
        // uniqueIdStatus drives both the first item's note and its severity;
        // DetectionUtils.uniqueIdStatus is called again below with the same arguments when picking
        // the note.
        Status uniqueIdStatus = DetectionUtils.uniqueIdStatus(evidence, info);
        ArrayList details = new ArrayList<>();
        String error = evidence.error;
        String uniqueId = evidence.deviceUniqueIdHex;
        // A null or empty deviceUniqueIdHex selects the unreadable message, which quotes error, or
        // a fixed placeholder when error is null; otherwise the message reports
        // deviceUniqueIdBytes.
        if (uniqueId != null && uniqueId.length() != 0) {
            details.add("\u5df2\u8bfb\u53d6deviceUniqueId(" + evidence.deviceUniqueIdBytes + "\u5b57\u8282)");
        } else {
            details.add("deviceUniqueId\u4e0d\u53ef\u8bfb\u53d6: ".concat(error == null ? "\u7a7a\u503c" : error));
        }
        String level = evidence.securityLevel;
        details.add("Widevine\u7ea7\u522b: ".concat(level == null ? "\u672a\u53d6\u5f97" : level));
        F.c_2.x("\u786c\u4ef6\u8bc1\u660e: ", DetectionUtils.describeAttestation(info), details);
        Status errorStatus = Status.ERROR;
        Boolean revoked = info.certificateRevoked;
        // The ERROR status gets no explanatory note; every other status gets exactly one.
        if (uniqueIdStatus != errorStatus) {
            int ordinal = DetectionUtils.uniqueIdStatus(evidence, info).ordinal();
            String note;
            // Branching is on Status ordinals, so reordering that enum silently changes
            // which note and risk each status gets.
            if (ordinal != 2) {
                note = ordinal != 3
                        ? F.c_2.h("\u8bf4\u660e: deviceUniqueId\u53ef\u8bfb\u53d6\uff0c\u4f46Widevine\u7ea7\u522b\u4e3a",
                        level == null ? "\u672a\u53d6\u5f97" : level,
                        "\u4e14\u672a\u53d6\u5f97\u53ef\u4fe1\u786c\u4ef6\u8bc1\u660e\uff0c\u73af\u5883\u53ef\u4fe1\u5ea6\u672a\u8bc4\u4f30")
                        : "\u8bf4\u660e: deviceUniqueId\u53ef\u8bfb\u53d6\uff0c\u8bbe\u5907\u73af\u5883\u540c\u65f6\u83b7\u5f97\u53ef\u4fe1\u786c\u4ef6\u8bc1\u660e";
            } else if (I1.h_2.a(revoked, Boolean.TRUE)) {
                note = "\u91cd\u8981: Attestation\u8bc1\u4e66\u94fe\u547d\u4e2d\u540a\u9500\u540d\u5355\uff0cdeviceUniqueId\u8bfb\u53d6\u6210\u529f\u4f46\u8bbe\u5907\u73af\u5883\u4e0d\u53ef\u4fe1";
            } else if (Q1.r_2.d0(level, "L3", true)) {
                note = "\u8bf4\u660e: L3\u662f\u8f6f\u4ef6\u5185\u5bb9\u4fdd\u62a4\u7ea7\u522b\uff0cdeviceUniqueId\u7531\u8f6f\u4ef6\u8def\u5f84\u4fdd\u62a4";
            } else {
                // Both branches use level when it is non-null and a fixed placeholder otherwise;
                // only the suffix differs, chosen by isEligibleAttestation.
                boolean eligible = isEligibleAttestation(info);
                String claimedLevel = "\u786c\u4ef6\u7ea7";
                String suffix;
                if (eligible) {
                    if (level != null) {
                        claimedLevel = level;
                    }
                    suffix = "\u4f46RootOfTrust\u672a\u901a\u8fc7\uff0c\u786c\u4ef6\u8bc1\u660e\u4e0d\u80fd\u4f5c\u4e3a\u53ef\u4fe1\u4f9d\u636e";
                } else {
                    if (level != null) {
                        claimedLevel = level;
                    }
                    suffix = "\u4f46\u672a\u53d6\u5f97\u53ef\u4fe1\u786c\u4ef6\u8bc1\u660e";
                }
                note = F.c_2.h("\u91cd\u8981: \u58f0\u660e", claimedLevel, suffix);
            }
            details.add(note);
        }
        Category category = Category.DRM;
        int statusOrdinal = uniqueIdStatus.ordinal();
        Severity mediumRisk = Severity.MEDIUM;
        Severity safeRisk = Severity.SAFE;
        Severity infoRisk = Severity.INFO;
        // Severity of the unique-id item by ordinal: 2 gives MEDIUM, 3 SAFE, 4 HIGH, anything else
        // INFO. The level item below has no HIGH case: 2 gives MEDIUM, 3 SAFE, others INFO.
        Severity uniqueIdRisk = statusOrdinal != 2 ? statusOrdinal != 3 ? statusOrdinal != 4 ? infoRisk : Severity.HIGH : safeRisk : mediumRisk;
        DetectionItem uniqueIdResult = new DetectionItem("drm_unique_id", category, "Widevine\u8bbe\u5907ID\u8bfb\u53d6",
                "\u8bfb\u53d6deviceUniqueId\uff0c\u5e76\u4ee5\u72ec\u7acbKey Attestation\u8bf4\u660e\u8bbe\u5907\u73af\u5883\uff1b\u4e24\u7c7b\u8bc1\u636e\u4e0d\u4f5c\u5bc6\u7801\u5b66\u7ed1\u5b9a",
                uniqueIdStatus, uniqueIdRisk, details, null, null, 384);
        Status levelStatus = DetectionUtils.levelStatus(evidence, info);
        int levelOrdinal = levelStatus.ordinal();
        Severity levelRisk = levelOrdinal != 2 ? levelOrdinal != 3 ? infoRisk : safeRisk : mediumRisk;
        String levelLine = "Widevine\u7ea7\u522b: ".concat(level == null ? "\u672a\u53d6\u5f97" : level);
        Object attestationLevel = info.attestationSecurityLevel;
        // A missing security level is shown as a fixed placeholder; a present one is printed as
        // its raw integer.
        Object attestationLevelText = attestationLevel == null ? "\u4e0d\u53ef\u7528" : attestationLevel;
        Integer keymintLevel = info.keyMintSecurityLevel;
        Object keymintLevelText = keymintLevel != null ? keymintLevel : "\u4e0d\u53ef\u7528";
        String securityLine = "Attestation\u5b89\u5168\u7ea7\u522b: " + attestationLevelText + "\uff0cKeyMint: " + keymintLevelText;
        String attestationLine = "\u786c\u4ef6\u8bc1\u660e: " + DetectionUtils.describeAttestation(info);
        // The fourth detail line depends on the ordinal. Ordinal 2 splits on level matching L3,
        // then on revoked TRUE, then on isEligibleAttestation. Ordinal 4 quotes error or a fixed
        // fallback, and ordinal 5 quotes level when it is non-null and fails Q1.r_2.e0. Ordinal 3
        // has its own note, and any other ordinal gets a neutral fallback note.
        int crossCheckOrdinal = DetectionUtils.levelStatus(evidence, info).ordinal();
        List levelDetails = w1.m_2.Y(new String[]{levelLine, securityLine, attestationLine,
                crossCheckOrdinal != 2
                ? crossCheckOrdinal != 3
                ? crossCheckOrdinal != 4
                ? crossCheckOrdinal != 5
                ? "\u8bf4\u660e: \u8bc1\u636e\u4e0d\u8db3\u4ee5\u4ea4\u53c9\u5370\u8bc1\uff0c\u672a\u4f5c\u5224\u5b9a"
                : level != null && !Q1.r_2.e0(level)
                ? F.c_2.h("\u8bf4\u660e: Widevine\u58f0\u660e\u7ea7\u522b\u4e3a", level,
                "\uff0c\u4e0d\u5728L1/L3\u7684\u4ea4\u53c9\u6838\u5bf9\u8303\u56f4\u5185\uff0c\u672c\u9879\u4e0d\u4f5c\u5224\u5b9a")
                : "\u8bf4\u660e: \u672a\u53d6\u5f97Widevine\u7ea7\u522b\uff0c\u672c\u9879\u6ca1\u6709\u53ef\u4e0eKey Attestation\u6bd4\u5bf9\u7684\u7ea7\u522b\u58f0\u660e"
                : F.c_2.h("\u8bf4\u660e: ", error == null ? "MediaDrm\u521d\u59cb\u5316\u5931\u8d25" : error,
                "\uff0c\u672c\u6b21\u672a\u53d6\u5f97Widevine\u7ea7\u522b")
                : "\u8bf4\u660e: \u4e24\u4efd\u8bc1\u636e\u4e92\u76f8\u5370\u8bc1\uff0c\u672a\u53d1\u73b0\u77db\u76fe"
                : Q1.r_2.d0(level, "L3", true)
                ? "\u8bf4\u660e: L3\u662f\u8f6f\u4ef6\u5185\u5bb9\u4fdd\u62a4\u7ea7\u522b\uff1b\u4e0d\u80fd\u636e\u6b64\u65ad\u8a00Bootloader\u4e00\u5b9a\u89e3\u9501"
                : I1.h_2.a(revoked, Boolean.TRUE)
                ? "\u91cd\u8981: Attestation\u8bc1\u4e66\u94fe\u547d\u4e2d\u540a\u9500\u540d\u5355\uff0c\u58f0\u660eL1\u4f46\u786c\u4ef6\u8bc1\u660e\u4e0d\u53ef\u4fe1"
                : isEligibleAttestation(info)
                ? "\u91cd\u8981: \u58f0\u660eL1\u4f46RootOfTrust\u672a\u901a\u8fc7\uff0c\u4e24\u4efd\u8bc1\u636e\u4e92\u76f8\u77db\u76fe"
                : "\u91cd\u8981: \u58f0\u660eL1\u4f46\u672a\u53d6\u5f97\u53ef\u4fe1\u786c\u4ef6\u8bc1\u660e"});
        // Returns exactly two items, unique-id first and level second, both under Category.DRM.
        return w1.m_2.Y(new DetectionItem[]{uniqueIdResult,
                new DetectionItem("drm_level", category, "Widevine\u4e0eTEE\u4ea4\u53c9\u9a8c\u8bc1",
                "\u4ea4\u53c9\u6838\u5bf9Widevine\u5b89\u5168\u7ea7\u522b\u4e0e\u53d7\u4fe1Android Key Attestation\u786c\u4ef6\u7ea7\u522b",
                levelStatus, levelRisk, levelDetails, null, null, 384)});
    }

    /**
     * Scans the directories in FileScanner.userStorageDirs with NameFilter.FILE_NAME_FILTER and
     * turns the result into one RESIDUE item. Any hit gives DETECTED/LOW with a boot_image_hits
     * count, and no hits with a complete scan gives NOT_DETECTED/SAFE. No hits with a truncated
     * scan keeps SKIPPED/INFO, because a partial scan cannot show absence.
     */
    public static DetectionItem checkSdcardBootImages() {
        List scanDirs = FileScanner.userStorageDirs;
        String firstDir = (String) w1.l_2.r0(scanDirs);
        int dirCount = w1.n_2.e0(scanDirs);
        ArrayList dirFiles = new ArrayList<>(dirCount);
        for (String path : (List<String>) scanDirs) {
            dirFiles.add(new File(path));
        }
        NamedFileScanResult scanResult = FileScanner.scanFiles(dirFiles, NameFilter.FILE_NAME_FILTER);
        CauseCategory source = CauseCategory.THIRD_PARTY;
        Severity risk = Severity.INFO;
        Status status = Status.SKIPPED;
        Category category = Category.RESIDUE;
        int scannedDirs = scanResult.scannedDirectories;
        // scannedDirectories of 0 means storage was unreadable, so the item reports SKIPPED/INFO
        // right away instead of a clean result.
        if (scannedDirs == 0) {
            List unreadableDetails = DetectionUtils.listOf("\u5916\u7f6e\u5b58\u50a8\u4e0d\u53ef\u8bfb(Android 10+\u4f5c\u7528\u57df\u5b58\u50a8\u9650\u5236)\uff0c\u7ed3\u679c\u672a\u77e5");
            return new DetectionItem("sdcard_boot_images", category, "\u7cfb\u7edf\u955c\u50cf\u6b8b\u7559\u68c0\u6d4b",
                    "\u5728\u5e94\u7528\u53ef\u8bbf\u95ee\u7684\u5171\u4eab\u5b58\u50a8\u8303\u56f4\u5185\u6709\u754c\u626b\u63cfboot\u955c\u50cf\u4e0e\u6839\u76ee\u5f55xml\u6587\u4ef6",
                    status, risk, unreadableDetails, null, source, 128);
        }
        // The first detail line reports scannedDirectories and scannedEntries; one line per hit
        // follows.
        List details = w1.m_2.a0(new String[]{F.c_2.k(layout.B.f("\u5df2\u626b\u63cf\u76ee\u5f55", scannedDirs,
                "\u4e2a\u3001\u6761\u76ee"), scanResult.scannedEntries, "\u4e2a")});
        List hits = scanResult.paths;
        Iterator iterator = hits.iterator();
        while (iterator.hasNext()) {
            details.add("\u53d1\u73b0\u955c\u50cf/\u914d\u7f6e\u6587\u4ef6: " + (String) iterator.next());
        }
        if (hits.isEmpty()) {
            details.add("\u53ef\u8bbf\u95ee\u8303\u56f4\u5185\u672a\u53d1\u73b0boot\u955c\u50cf\u6216\u6839\u76ee\u5f55xml\u6587\u4ef6");
        }
        boolean limitReached = scanResult.truncated;
        if (limitReached) {
            details.add("\u626b\u63cf\u8fbe\u5230\u6027\u80fd\u4e0a\u9650\uff0c\u7ed3\u679c\u53ef\u80fd\u4e0d\u5b8c\u6574");
        }
        if (!hits.isEmpty()) {
            status = Status.DETECTED;
        } else if (!limitReached) {
            status = Status.NOT_DETECTED;
        }
        if (!hits.isEmpty()) {
            risk = Severity.LOW;
        } else if (!limitReached) {
            risk = Severity.SAFE;
        }
        Map extras = !hits.isEmpty() ? F.c_2.q("boot_image_hits", String.valueOf(hits.size())) : w1.u.a;
        return new DetectionItem("sdcard_boot_images", category, "\u7cfb\u7edf\u955c\u50cf\u6b8b\u7559\u68c0\u6d4b",
                "\u5728\u5e94\u7528\u53ef\u8bbf\u95ee\u7684\u5171\u4eab\u5b58\u50a8\u8303\u56f4\u5185\u6709\u754c\u626b\u63cfboot\u955c\u50cf\u4e0e\u6839\u76ee\u5f55xml\u6587\u4ef6",
                status, risk, details, extras, source);
    }

    // The default mode of /data/local/tmp is 0771; anything else means someone changed it.
    public static DetectionItem checkLocalTmpPerms() {
        Severity safeRisk = Severity.SAFE;
        Status notDetected = Status.NOT_DETECTED;
        Severity infoRisk = Severity.INFO;
        Status skipped = Status.SKIPPED;
        ArrayList details = new ArrayList<>();
        v1.d_2 outcome;
        try {
            int mode = Os.stat("/data/local/tmp").st_mode;
            List knownPaths = FileScanner.suspiciousPaths;
            if ((mode & 0x1ff) != 505) {
                details.add("\u91cd\u8981: /data/local/tmp \u6743\u9650\u88ab\u4fee\u6539\u4e3a " + FileScanner.formatPermissions(mode)
                        + "(\u9ed8\u8ba40771)");
                Status detected = Status.DETECTED;
                Severity mediumRisk = Severity.MEDIUM;
                outcome = new v1.d_2(detected, mediumRisk);
            } else {
                details.add("/data/local/tmp \u6743\u96500771(\u6b63\u5e38)");
                outcome = new v1.d_2(notDetected, safeRisk);
            }
        } catch (ErrnoException e) {
            // errno decides the outcome. EACCES or EPERM mean the mode could not be read and give
            // SKIPPED/INFO, while ENOENT or ENOTDIR count as nothing to report, NOT_DETECTED/SAFE.
            // Any other errno, or a non-errno Throwable in the next handler, also gives
            // SKIPPED/INFO.
            int errno = e.errno;
            if (errno == OsConstants.EACCES || errno == OsConstants.EPERM) {
                details.add("\u672a\u77e5: errno=" + errno
                        + "\uff0c\u65e0\u6cd5\u8bfb\u53d6/data/local/tmp \u6743\u9650(\u4e0d\u4f5c\u4e3a\u8bc1\u636e)");
                outcome = new v1.d_2(skipped, infoRisk);
            } else if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                details.add("/data/local/tmp \u4e0d\u5b58\u5728");
                outcome = new v1.d_2(notDetected, safeRisk);
            } else {
                details.add("\u672a\u77e5: stat\u5931\u8d25(errno=" + errno + ")");
                outcome = new v1.d_2(skipped, infoRisk);
            }
        } catch (Throwable t) {
            details.add("\u672a\u77e5: \u65e0\u6cd5\u8bfb\u53d6/data/local/tmp \u6743\u9650");
            outcome = new v1.d_2(skipped, infoRisk);
        }
        // outcome is a v1.d_2 whose field a is read as the Status and b as the Severity, in the
        // order every branch above filled it.
        Status status = (Status) outcome.a;
        Severity risk = (Severity) outcome.b;
        return new DetectionItem("local_tmp_perms", Category.RESIDUE, "\u4e34\u65f6\u76ee\u5f55\u6743\u9650\u68c0\u6d4b",
                "\u68c0\u6d4b/data/local/tmp \u6743\u9650\u662f\u5426\u88ab\u6539\u79bb\u9ed8\u8ba40771", status, risk, details,
                null, CauseCategory.THIRD_PARTY, 128);
    }

    /**
     * Walks FileScanner.storageDirs with FileScanner.walkDirectories and reports .sh files as one
     * RESIDUE item. Unlike checkSdcardBootImages, truncation does not change the outcome: no hits
     * gives NOT_DETECTED/SAFE even on a truncated scan. Any hit gives DETECTED/MEDIUM with an
     * sdcard_sh_hits count.
     */
    public static DetectionItem checkSdcardShScripts() {
        Iterable scanDirs = FileScanner.storageDirs;
        ArrayList dirFiles = new ArrayList<>(w1.n_2.e0(scanDirs));
        for (String path : (Iterable<String>) scanDirs) {
            dirFiles.add(new File(path));
        }
        ShellScriptScanResult scanResult = FileScanner.walkDirectories(dirFiles);
        CauseCategory source = CauseCategory.THIRD_PARTY;
        Category category = Category.RESIDUE;
        int scannedDirs = scanResult.scannedDirectories;
        // Same unreadable-storage rule as the boot image check: zero scanned directories returns
        // SKIPPED/INFO before any hit handling.
        if (scannedDirs == 0) {
            return new DetectionItem("sdcard_sh_scripts", category, "\u5f02\u5e38sh\u6587\u4ef6\u5feb\u901f\u626b\u63cf",
                    "\u5728\u5e94\u7528\u53ef\u8bbf\u95ee\u7684\u5171\u4eab\u5b58\u50a8\u8303\u56f4\u5185\u6709\u754c\u626b\u63cf.sh\u6587\u4ef6",
                    Status.SKIPPED, Severity.INFO,
                    DetectionUtils.listOf("\u5916\u7f6e\u5b58\u50a8\u4e0d\u53ef\u8bfb(Android 10+\u4f5c\u7528\u57df\u5b58\u50a8\u9650\u5236)\uff0c\u7ed3\u679c\u672a\u77e5"),
                    null, source, 128);
        }
        List details = w1.m_2.a0(new String[]{F.c_2.k(layout.B.f("\u5df2\u626b\u63cf\u76ee\u5f55", scannedDirs,
                "\u4e2a\u3001\u6761\u76ee"), scanResult.scannedEntries, "\u4e2a\uff0c\u6700\u5927\u6df1\u5ea64")});
        List hits = scanResult.paths;
        Iterator iterator = hits.iterator();
        while (iterator.hasNext()) {
            details.add("\u53d1\u73b0.sh\u6587\u4ef6: " + (String) iterator.next());
        }
        if (hits.isEmpty()) {
            details.add("\u53ef\u8bbf\u95ee\u8303\u56f4\u5185\u672a\u53d1\u73b0.sh\u6587\u4ef6");
        }
        if (scanResult.truncated) {
            details.add("\u626b\u63cf\u8fbe\u5230\u6027\u80fd\u4e0a\u9650\uff0c\u7ed3\u679c\u53ef\u80fd\u4e0d\u5b8c\u6574");
        }
        if (!hits.isEmpty()) {
            details.add("\u63d0\u793a: .sh\u6269\u5c55\u540d\u672c\u8eab\u4e0d\u8bc1\u660eRoot\u6216\u6076\u610f\u884c\u4e3a\uff0c\u8bf7\u7ed3\u5408\u6587\u4ef6\u6765\u6e90\u4eba\u5de5\u590d\u6838");
        }
        DetectionItem result;
        result = new DetectionItem("sdcard_sh_scripts", category, "\u5f02\u5e38sh\u6587\u4ef6\u5feb\u901f\u626b\u63cf",
                "\u5728\u5e94\u7528\u53ef\u8bbf\u95ee\u7684\u5171\u4eab\u5b58\u50a8\u8303\u56f4\u5185\u6709\u754c\u626b\u63cf.sh\u6587\u4ef6",
                !hits.isEmpty() ? Status.DETECTED : Status.NOT_DETECTED, !hits.isEmpty() ? Severity.MEDIUM : Severity.SAFE,
                details, !hits.isEmpty() ? F.c_2.q("sdcard_sh_hits", String.valueOf(hits.size())) : w1.u.a, source);
        return result;
    }

    // Paths that could not be checked for lack of permission count as unknown, not as hits.
    public static DetectionItem checkHiddenRootPaths() {
        ArrayList details = new ArrayList<>();
        // First pass: each path in FileScanner.suspiciousPaths is probed with Os.lstat, which does
        // not follow symbolic links, so a link at a listed path counts as a hit even when its
        // target is missing.
        Iterator iterator = FileScanner.suspiciousPaths.iterator();
        int unknownCount = 0;
        int hitCount = 0;
        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            try {
                Os.lstat(path);
                details.add("\u91cd\u8981: \u5916\u6302/Root\u9690\u85cf\u5de5\u5177\u6b8b\u7559: " + path);
                hitCount++;
                continue;
            } catch (ErrnoException e) {
                int errno = e.errno;
                // ENOENT and ENOTDIR mean the path is absent and leave both counters alone. Every
                // other errno, EACCES and EPERM included, and any other Throwable, falls through
                // to unknownCount.
                if (errno == OsConstants.ENOENT || errno == OsConstants.ENOTDIR) {
                    continue;
                }
                if (errno != OsConstants.EACCES) {
                    int permissionError = OsConstants.EPERM;
                }
            } catch (Throwable t) {
            }
            unknownCount++;
        }
        // Second pass: scans FileScanner.dataDirs with NameFilter.HOOK_NAME_FILTER. A Throwable
        // from the scan is wrapped by w1.z.y, and when scanOutcome is a v1.e_2 the scan adds
        // neither hits nor unknowns.
        Iterable fileDirs = FileScanner.dataDirs;
        ArrayList dirFiles = new ArrayList<>(w1.n_2.e0(fileDirs));
        for (String dir : (Iterable<String>) fileDirs) {
            dirFiles.add(new File(dir));
        }
        Object scanOutcome;
        try {
            scanOutcome = FileScanner.scanFiles(dirFiles, NameFilter.HOOK_NAME_FILTER);
        } catch (Throwable t) {
            scanOutcome = w1.z.y(t);
        }
        NamedFileScanResult scanResult = (NamedFileScanResult) (scanOutcome instanceof v1.e_2 ? null : scanOutcome);
        if (scanResult != null) {
            Iterator hitIterator = scanResult.paths.iterator();
            while (hitIterator.hasNext()) {
                details.add("\u91cd\u8981: \u5916\u6302\u843d\u76d8\u6587\u4ef6: " + (String) hitIterator.next());
                hitCount++;
            }
            // A truncated scan adds one to unknownCount, so an incomplete scan with no hits
            // reports SKIPPED instead of NOT_DETECTED.
            if (scanResult.truncated) {
                unknownCount++;
            }
        }
        if (hitCount == 0) {
            details.add(unknownCount > 0
                    ? F.c_2.g("\u5df2\u77e5\u5916\u6302\u8def\u5f84: \u672a\u786e\u8ba4\u547d\u4e2d(", unknownCount,
                    "\u6761\u56e0\u6743\u9650\u53d7\u9650\u672a\u77e5)")
                    : "\u5df2\u77e5\u5916\u6302\u8def\u5f84: \u672a\u53d1\u73b0");
        }
        // Hits dominate: any hit gives DETECTED/HIGH whatever the unknowns. Otherwise, unknowns
        // give SKIPPED/INFO, and only a run with neither gives NOT_DETECTED/SAFE. Example: 0 hits
        // with 2 denied paths gives SKIPPED and a summary line quoting 2.
        Status status = hitCount > 0 ? Status.DETECTED : unknownCount > 0 ? Status.SKIPPED : Status.NOT_DETECTED;
        Severity risk = hitCount > 0 ? Severity.HIGH : unknownCount > 0 ? Severity.INFO : Severity.SAFE;
        return new DetectionItem("hidden_root_paths", Category.RESIDUE, "\u5916\u6302/Root\u5de5\u5177\u8def\u5f84\u6e05\u5355",
                "\u626b\u63cfstryker/AppRetention/luckys/HyperCeiler/mount_mask/resetprop\u7b49\u5df2\u77e5\u5916\u6302\u75d5\u8ff9",
                status, risk, details, hitCount > 0 ? F.c_2.q("hidden_root_path_hits", String.valueOf(hitCount)) : w1.u.a, CauseCategory.THIRD_PARTY);
    }

    /**
     * maxWidth is G0.a_2.f(constraints) only when G0.a_2.d(constraints) holds and either
     * singleLine is true or overflow matches 2 under K1.a_2.n; otherwise it is Integer.MAX_VALUE.
     * When the minimum from G0.a_2.h equals maxWidth, that value is used directly, so with both at
     * 200 the width argument is ignored. Otherwise w.i_2.b(width) goes through f0.c_2.p bounded by
     * that minimum and maxWidth. The chosen value goes to a.a_2.b with G0.a_2.e(constraints) and
     * 5.
     */
    public static final long clampMainAxis(long constraints, boolean singleLine, int overflow, float width) {
        int maxWidth = (singleLine || K1.a_2.n(overflow, 2)) && G0.a_2.d(constraints) ? G0.a_2.f(constraints) : Integer.MAX_VALUE;
        int minWidth = G0.a_2.h(constraints);
        return a.a_2.b(minWidth != maxWidth ? f0.c_2.p(w.i_2.b(width), G0.a_2.h(constraints), maxWidth) : maxWidth, G0.a_2.e(constraints), 5);
    }
}
