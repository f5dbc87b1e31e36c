package com.evvilio.detect.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MountInfoParserTest {
    @Test
    public void parsesThisMachinesMountinfo() throws Exception {
        List<String> lines = Files.readAllLines(Paths.get("/proc/self/mountinfo"));
        boolean root = false;
        for (String line : lines) {
            MountInfoRecord record = MountInfoParser.parseMountInfoLine(line);
            assertNotNull(line, record);
            root |= record.mountPoint.equals("/");
        }
        assertTrue(root);
        // Escapes are undone, and a line without the " - " separator or with a zero id is rejected.
        assertEquals("/mnt/a b", MountInfoParser.unescapeMountField("/mnt/a\\040b"));
        assertNull(MountInfoParser.parseMountInfoLine("22 28 0:21 / /proc rw,relatime proc proc rw"));
        assertNull(MountInfoParser.parseMountInfoLine("0 28 0:21 / /proc rw,relatime - proc proc rw"));
    }

    @Test
    public void flagsSensitiveFilesBoundFromOneForeignSource() {
        ArrayList<String> lines = new ArrayList<>();
        lines.add("22 28 0:21 / /proc rw,relatime - proc proc rw");
        lines.add("901 22 0:99 /fake /proc/cpuinfo rw - tmpfs tmpfs rw");
        lines.add("902 23 0:99 /fake /sys/devices/soc0/serial_number rw - tmpfs tmpfs rw");
        SensitiveMountAssessment assessment = MountInfoParser.analyzeMountInfo(lines);
        assertEquals(2, assessment.records.size());
        assertEquals(Set.of("/proc/cpuinfo", "/sys/devices/soc0/serial_number"), assessment.unexpectedFileSystems);
        assertTrue(assessment.sharedBacking);

        ArrayList<String> clean = new ArrayList<>();
        clean.add("901 22 0:21 /cpuinfo /proc/cpuinfo rw - proc proc rw");
        SensitiveMountAssessment ok = MountInfoParser.analyzeMountInfo(clean);
        assertTrue(ok.unexpectedFileSystems.isEmpty());
        assertFalse(ok.sharedBacking);
    }
}
