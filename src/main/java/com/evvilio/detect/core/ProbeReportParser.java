/*
 * Parses a pipe-delimited text reply into a SelinuxPolicyOracleReport. The first field picks the
 * outcome: OK, anything starting with ERROR, or DETECTED followed by a comma list of root-manager
 * tokens. An empty reply gives error TIMEOUT and any other head gives FORMAT, both incomplete.
 * After the head, and after the error or evidence field in the other two cases, three more fields
 * may describe a status channel, which parseStatusChannel decodes.
 */
package com.evvilio.detect.core;

import checks.Checks;
import kotlin.collections.CollectionsKt;
import app.scan.ui.ListUtils;
import app.scan.ui.ScanUiHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import app.text.NumberParser;
import app.text.StringUtils;
import app.text.StringUtils2;

public abstract class ProbeReportParser {
    /**
     * Only these exact tokens are accepted in a DETECTED reply; a single unknown token rejects the
     * whole reply as FORMAT.
     */
    public static final Set KNOWN_ROOT_MANAGERS;

    static {
        KNOWN_ROOT_MANAGERS = ScanUiHelpers.setOf(new String[]{"MAGISK", "KERNELSU", "KERNELPATCH", "LSPOSED", "XPOSED"});
    }

    /**
     * Examples: null or blank gives incomplete/TIMEOUT; "OK|1,2,3,4,5|1|7" gives complete, empty
     * evidence, and a channel with stable=true and seqno 7; "ERROR|EPERM" gives incomplete with
     * error EPERM and no channel; "DETECTED|MAGISK,KERNELSU|?|?|?" gives complete with two
     * evidence tokens and a null channel.
     */
    public static final SelinuxPolicyOracleReport parse(String str) {
        if (str == null || StringUtils2.isBlankText(str)) {
            return new SelinuxPolicyOracleReport(false, null, "TIMEOUT", null, 10);
        }
        List parts = StringUtils.split(str, new char[]{'|'}, 0, 6);
        String head = (String) parts.get(0);
        if (Checks.areEqual(head, "OK")) {
            SelinuxStatusChannel statusChannel = parseStatusChannel(1, parts);
            return new SelinuxPolicyOracleReport(true, null, null, statusChannel, 6);
        }
        // Any head beginning with ERROR takes this branch. The channel fields start at index 2
        // because index 1 holds the error text.
        if (StringUtils2.startsWithText(head, "ERROR", false)) {
            SelinuxStatusChannel statusChannel2 = parseStatusChannel(2, parts);
            String error = (String) ListUtils.getOrNull(1, parts);
            // A missing or blank error field falls back to the literal ERROR, so error is never
            // null on this path.
            if (error != null) {
                if (!(!StringUtils2.isBlankText(error))) {
                    error = null;
                }
                if (error == null) {
                    error = "ERROR";
                }
            } else {
                error = "ERROR";
            }
            return new SelinuxPolicyOracleReport(false, null, error, statusChannel2, 2);
        }
        if (!head.equals("DETECTED")) {
            return new SelinuxPolicyOracleReport(false, null, "FORMAT", null, 10);
        }
        SelinuxStatusChannel statusChannel3 = parseStatusChannel(2, parts);
        String evidenceField = (String) ListUtils.getOrNull(1, parts);
        // Blank tokens are dropped, so "MAGISK,,XPOSED" yields two entries; a missing or empty
        // field yields none and is rejected below as FORMAT.
        List<String> evidenceParts = StringUtils.split(evidenceField == null ? "" : evidenceField, new char[]{','}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (Object obj : evidenceParts) {
            if (true ^ StringUtils2.isBlankText((String) obj)) {
                arrayList.add(obj);
            }
        }
        List evidence = ListUtils.copyOfList(arrayList);
        if (evidence.isEmpty()) {
            return new SelinuxPolicyOracleReport(false, null, "FORMAT", statusChannel3, 2);
        }
        if (!evidence.isEmpty()) {
            Iterator it = evidence.iterator();
            while (it.hasNext()) {
                if (!KNOWN_ROOT_MANAGERS.contains((String) it.next())) {
                    return new SelinuxPolicyOracleReport(false, null, "FORMAT", statusChannel3, 2);
                }
            }
        }
        return new SelinuxPolicyOracleReport(true, evidence, null, statusChannel3, 4);
    }

    /**
     * Reads three fields starting at index i: page as five comma-separated ints or "?", stable as
     * true only for "1", and seqno as a long or "?". Returns null when fewer than i+3 parts exist,
     * when page is not five parseable ints, or when page and seqno give nothing and stable is "?".
     * An unparseable seqno becomes null without failing.
     */
    public static final SelinuxStatusChannel parseStatusChannel(int i, List list) {
        int[] page;
        if (list.size() < i + 3) {
            return null;
        }
        String pageField = (String) list.get(i);
        String stableField = (String) list.get(i + 1);
        String seqnoField = (String) list.get(i + 2);
        if (Checks.areEqual(pageField, "?")) {
            page = null;
        } else {
            List pageParts = StringUtils.split(pageField, new char[]{','}, 0, 6);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pageParts, 10));
            Iterator it = pageParts.iterator();
            while (it.hasNext()) {
                arrayList.add(NumberParser.parseIntOrNull((String) it.next()));
            }
            // For example, "1,2,3,4" or "1,x,3,4,5" rejects the whole channel, not just the page.
            if (arrayList.size() != 5) {
                return null;
            }
            if (!arrayList.isEmpty()) {
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    if (((Integer) it2.next()) == null) {
                        return null;
                    }
                }
            }
            page = new int[5];
            for (int index = 0; index < 5; index++) {
                Object obj = arrayList.get(index);
                Checks.checkNotNull(obj);
                page[index] = ((Number) obj).intValue();
            }
        }
        Long seqno = Checks.areEqual(seqnoField, "?") ? null : NumberParser.parseLongOrNull(seqnoField);
        if (page == null && seqno == null && Checks.areEqual(stableField, "?")) {
            return null;
        }
        return new SelinuxStatusChannel(page, Checks.areEqual(stableField, "1"), seqno);
    }
}
