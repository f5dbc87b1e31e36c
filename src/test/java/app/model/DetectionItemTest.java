package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectionItemTest {
    @Test
    public void defaultsMaskAndCopyKeepTheDataClassRules() {
        List details = Collections.singletonList("su found");
        Map evidence = Collections.singletonMap("path", "/system/bin/su");
        // Mask 48 | 256: PENDING, SAFE and ENVIRONMENT replace what is passed.
        DetectionItem pending = new DetectionItem("su", Category.ROOT, "su", "binary", Status.DETECTED, Severity.HIGH, details, evidence, CauseCategory.THIRD_PARTY, 48 | 256);
        assertEquals(new DetectionItem("su", Category.ROOT, "su", "binary", Status.PENDING, Severity.SAFE, details, evidence, CauseCategory.ENVIRONMENT), pending);

        // Mask 80 keeps status and details; the rest comes from the arguments.
        DetectionItem copy = DetectionItem.copy$default(pending, Status.DETECTED, Severity.HIGH, List.of(), Map.of(), CauseCategory.THIRD_PARTY, 80);
        DetectionItem expected = new DetectionItem("su", Category.ROOT, "su", "binary", Status.PENDING, Severity.HIGH, details, Map.of(), CauseCategory.THIRD_PARTY);
        assertEquals(expected, copy);
        assertEquals(expected.hashCode(), copy.hashCode());
        assertNotEquals(pending.hashCode(), copy.hashCode());

        ScanResult result = new ScanResult(List.of(copy), 1, 1, 0, Severity.HIGH, 5L);
        assertEquals(new ScanResult(List.of(expected), 1, 1, 0, Severity.HIGH, 5L).hashCode(), result.hashCode());
    }
}
