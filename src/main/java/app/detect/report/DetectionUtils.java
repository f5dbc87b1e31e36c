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
}
