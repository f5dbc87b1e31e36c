package app.detect.report;

import app.model.DetectionItem;
import app.model.Severity;
import app.model.Status;
import app.model.Verdict;
import com.evvilio.detect.core.SystemPropertyReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Small helpers the detectors share: read-only lists, system properties and an item's verdict. */
public final class DetectionUtils {
    private DetectionUtils() {
    }

    /** The composable ForwardingLambda kind 0 restarts (added by fix-b). No file composes it and its body is not among
     *  the sources here, so running it throws rather than show made-up content. */
    public static void VersionChip(R.k_2 modifier, F.s_2 composer, int changed) {
        throw new UnsupportedOperationException("VersionChip is not among the sources");
    }

    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** The built list, now read-only. */
    public static List freezeList(List list) {
        return Collections.unmodifiableList(list);
    }

    /** A list builder (Kotlin's ListBuilder) is made read-only and returned itself, as build() does. */
    public static app.util.MessageList freezeList(app.util.MessageList builder) {
        return builder.build();
    }

    public static <T> List<T> freezeListWithCapacity(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static String getSystemProperty(String key, String defaultValue) {
        return SystemPropertyReader.getProperty(key, defaultValue);
    }

    /** Whether the item's check has run to an outcome. */
    public static boolean isFinished(DetectionItem item) {
        return item.status != Status.PENDING && item.status != Status.RUNNING;
    }

    /**
     * A detected finding is DANGEROUS from HIGH severity up and SUSPICIOUS below; a clean one is
     * PERFECT; a skipped, failed or unfinished check is UNKNOWN.
     */
    public static Verdict verdictOf(DetectionItem item) {
        if (item.status == Status.DETECTED) {
            return item.severity.compareTo(Severity.HIGH) >= 0 ? Verdict.DANGEROUS : Verdict.SUSPICIOUS;
        }
        return item.status == Status.NOT_DETECTED ? Verdict.PERFECT : Verdict.UNKNOWN;
    }

    public static Verdict getVerdictOf(DetectionItem item) {
        return verdictOf(item);
    }

    /** A result's overall verdict: its worst item verdict; UNKNOWN when no item reached a verdict. */
    public static Verdict summarizeVerdict(app.model.ScanResult result) {
        Verdict overall = Verdict.UNKNOWN;
        for (Object item : result.items) {
            Verdict verdict = verdictOf((DetectionItem) item);
            if (verdict == Verdict.DANGEROUS) {
                return verdict;
            }
            if (verdict == Verdict.SUSPICIOUS || verdict == Verdict.PERFECT && overall == Verdict.UNKNOWN) {
                overall = verdict;
            }
        }
        return overall;
    }

    /**
     * Widevine deviceUniqueId against key attestation: ERROR when the id could not be read; DETECTED
     * when the chain is revoked, the level is L3, or an L1 (or unknown) level lacks a trusted
     * attestation; NOT_DETECTED with a trusted attestation; SKIPPED for any other level.
     */
    public static Status uniqueIdStatus(com.evvilio.detect.core.WidevineDeviceEvidence evidence, app.detect3.AttestationEvidence info) {
        String id = evidence.deviceUniqueIdHex;
        if (id == null || id.length() == 0) {
            return Status.ERROR;
        }
        String level = evidence.securityLevel;
        if (Boolean.TRUE.equals(info.certificateRevoked)) {
            return Status.DETECTED;
        }
        if (!"L3".equalsIgnoreCase(level) && app.detect.checks.DetectUtilsKt.isTrustedAttestation(info)) {
            return Status.NOT_DETECTED;
        }
        return level == null || "L1".equalsIgnoreCase(level) || "L3".equalsIgnoreCase(level) ? Status.DETECTED : Status.SKIPPED;
    }

    /**
     * Widevine level against key attestation: ERROR when MediaDrm could not be initialized, SKIPPED
     * for a missing level or one other than L1/L3, NOT_DETECTED when both agree (L1 with a trusted
     * attestation, L3 without one) and DETECTED when they contradict each other.
     */
    public static Status levelStatus(com.evvilio.detect.core.WidevineDeviceEvidence evidence, app.detect3.AttestationEvidence info) {
        String level = evidence.securityLevel;
        if (!evidence.initialized && level == null) {
            return Status.ERROR;
        }
        boolean l1 = "L1".equalsIgnoreCase(level);
        if (!l1 && !"L3".equalsIgnoreCase(level)) {
            return Status.SKIPPED;
        }
        return l1 == app.detect.checks.DetectUtilsKt.isTrustedAttestation(info) ? Status.NOT_DETECTED : Status.DETECTED;
    }

    /** A short account of the key attestation for the DRM report's detail lines. */
    public static String describeAttestation(app.detect3.AttestationEvidence info) {
        if (!info.available) {
            return "\u4e0d\u53ef\u7528";
        }
        if (Boolean.TRUE.equals(info.certificateRevoked)) {
            return "\u8bc1\u4e66\u94fe\u5df2\u540a\u9500";
        }
        if (app.detect.checks.DetectUtilsKt.isTrustedAttestation(info)) {
            return "\u53ef\u4fe1(\u5df2\u9501\u5b9a\u3001Verified\u3001\u672a\u540a\u9500)";
        }
        if (app.detect.checks.DetectUtilsKt.isFullyAttested(info)) {
            return "\u5df2\u9501\u5b9a\u3001Verified\uff0c\u540a\u9500\u72b6\u6001\u672a\u6838\u9a8c";
        }
        return app.detect.checks.DetectUtilsKt.isEligibleAttestation(info) ? "RootOfTrust\u672a\u901a\u8fc7" : "\u8bc1\u660e\u94fe\u6821\u9a8c\u672a\u901a\u8fc7";
    }

    /** The Kotlin class of a Java class (Reflection.getOrCreateKotlinClass). */
    public static kotlin.reflect.KClass kotlinClass(Class<?> javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    /**
     * Stand-in for Compose's internal LazyList, which R8 placed here: a list node whose items are
     * all composed (nothing is measured, so every item shows).
     */
    public static void LazyList(R.k_2 modifier, r.x_2 state, layout2.H_2 contentPadding, boolean reverseLayout, o.s_2 flingBehavior, boolean userScrollEnabled,
            int beyondBoundsItemCount, R.b_2 horizontalAlignment, q.g_2 verticalArrangement, Object verticalAlignment, Object horizontalArrangement,
            H1.c_2 content, F.s_2 composer, int changed, int changed1) {
        node.UiNode list = node.UiNode.begin(composer, "LazyColumn");
        list.setModifier(modifier);
        r.f_2.compose(content, composer);
        node.UiNode.end(composer);
    }
}
