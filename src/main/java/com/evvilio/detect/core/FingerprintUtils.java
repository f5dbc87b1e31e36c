/*
 * Static helpers that compare and take apart build fingerprint strings and normalize lines read
 * from a source. fingerprintsMatch tries three tests in a fixed order, and extractVersionTokens
 * supplies the tokens for the last one. parseFingerprint returns null unless the text has the
 * exact nested shape it expects. parseMapsEntries turns a list of lines into a set of entries, and
 * reshapes each line only for a source that passes the "/maps" check. The three lists at the top
 * are fixed constants built once when the class loads.
 */
package com.evvilio.detect.core;

import app.ui.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class FingerprintUtils {
    public static final List buildPropPaths = w1.m_2.Y(new String[]{"/system/build.prop", "/vendor/build.prop", "/product/build.prop", "/product/etc/build.prop", "/system_ext/etc/build.prop", "/odm/etc/build.prop", "/vendor/odm/etc/build.prop"});
    public static final List buildPropKeys = w1.m_2.Y(new String[]{"ro.build.tags", "ro.build.type", "ro.debuggable", "ro.secure"});
    public static final List partitionNames = w1.m_2.Y(new String[]{"system", "vendor", "", "product", "system_ext", "bootimage"});

    /**
     * Returns true at the first test that passes: case-insensitive equality, then a helper check
     * between the two lowercase strings made in both orders, then a shared version token. It
     * returns false only when all three fail. The first argument is null-checked under the name
     * "embedded".
     */
    public static final boolean fingerprintsMatch(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "embedded");
        if (str2.equalsIgnoreCase(str)) {
            return true;
        }
        // Both strings are lowercased with Locale.ROOT so the result does not depend on the device
        // language.
        Locale locale = Locale.ROOT;
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = str2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        if (Q1.j_2.j0(lowerCase, lowerCase2, false) || Q1.j_2.j0(lowerCase2, lowerCase, false)) {
            return true;
        }
        // The last test holds when the collection built from the two token sets is non-empty.
        return !((Collection) w1.l_2.v0((Iterable) extractVersionTokens(lowerCase), (Iterable) extractVersionTokens(lowerCase2))).isEmpty();
    }

    /**
     * Keeps only pieces at least five characters long that contain at least one digit, and returns
     * them as a Set so repeats count once. For example, "abc12" is kept, while "ab1" is too short
     * and "abcdef" has no digit.
     */
    public static final Set extractVersionTokens(String str) {
        Iterable D0 = Q1.j_2.D0(str, new char[]{}, 0, 6);
        ArrayList arrayList = new ArrayList();
        for (Object next : D0) {
            String str2 = (String) next;
            if (str2.length() >= 5) {
                int i = 0;
                while (true) {
                    if (i >= str2.length()) {
                        break;
                    } else if (Character.isDigit(str2.charAt(i))) {
                        arrayList.add(next);
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        return w1.l_2.T0(arrayList);
    }

    /**
     * Trims the input under the name "fingerprint" and returns null for an empty result or any
     * shape mismatch. The top level must give exactly three entries; from those, the first must
     * give three, the second at least three and the third exactly two.
     */
    public static final FingerprintParts parseFingerprint(String str) {
        String trimmed = HashUtil.checkedTrim(str, "fingerprint", str);
        if (trimmed.length() == 0) {
            return null;
        }
        List D0 = Q1.j_2.D0(trimmed, new char[]{}, 0, 6);
        if (D0.size() != 3) {
            return null;
        }
        List D02 = Q1.j_2.D0((CharSequence) D0.get(0), new char[]{}, 0, 6);
        List D03 = Q1.j_2.D0((CharSequence) D0.get(1), new char[]{}, 0, 6);
        List D04 = Q1.j_2.D0((CharSequence) D0.get(2), new char[]{}, 0, 6);
        if (D02.size() != 3 || D03.size() < 3 || D04.size() != 2) {
            return null;
        }
        String str2 = (String) D02.get(0);
        String str3 = (String) D02.get(1);
        String str4 = (String) D02.get(2);
        String str5 = (String) D03.get(0);
        String str6 = (String) D03.get(1);
        // The second group may have more than three entries. Everything after its first two
        // entries goes into the sixth FingerprintParts field, combined using "/", so extra entries
        // are kept rather than rejected.
        String x0 = w1.l_2.x0(w1.l_2.n0(D03, 2), "/", null, null, null, 62);
        String str7 = (String) D04.get(0);
        return new FingerprintParts(str2, str3, str4, str5, str6, x0, str7, (String) D04.get(1));
    }

    /**
     * Returns null when the line list is null. Otherwise each line is trimmed under the name
     * "line", empty lines are dropped, and the survivors come back as a Set, so duplicate lines
     * collapse. For a source that fails the "/maps" check, trimmed lines are kept as they are.
     */
    public static final Set parseMapsEntries(String str, ArrayList arrayList) {
        if (arrayList == null) {
            return null;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str3 = (String) it.next();
            String str2 = HashUtil.checkedTrim(str3, "line", str3);
            if (str2.length() == 0) {
                str2 = null;
            } else if (Q1.r_2.c0(str, "/maps", false)) {
                // Maps lines keep every field but the address range.
                List d = new I1.r_2("").d(6, str2);
                // A maps line needs at least five fields and a first field that passes the check
                // on '-'; otherwise it is dropped.
                if (d.size() >= 5) {
                    String str4 = (String) d.get(0);
                    int q0 = Q1.j_2.q0(str4, '-', 0, false, 6);
                    if (q0 > 0 && q0 != Q1.j_2.n0(str4)) {
                        String str5 = (String) d.get(1);
                        String str6 = (String) d.get(2);
                        String str7 = (String) d.get(3);
                        String str8 = (String) d.get(4);
                        // The sixth field is optional. A five-field line gives an empty string as
                        // the last of the five parts combined with "|".
                        String str9 = (String) w1.l_2.t0(5, d);
                        if (str9 == null) {
                            str9 = "";
                        }
                        str2 = w1.l_2.x0(w1.m_2.Y(new String[]{str5, str6, str7, str8, str9}), "|", null, null, null, 62);
                    } else {
                        str2 = null;
                    }
                } else {
                    str2 = null;
                }
            }
            if (str2 != null) {
                arrayList2.add(str2);
            }
        }
        return w1.l_2.T0(arrayList2);
    }
}
