/*
 * Defines one partition-fingerprint consistency spec, whose single group pairs the ODM and vendor
 * build fingerprint properties. It also provides a helper that scans a list of property values for
 * an empty or a non-empty one.
 */
package app.detect2;

import common.Screen;
import java.util.Iterator;
import java.util.List;
import w1.m_2;

public abstract class FingerprintPropertyRules {
    public static final List PARTITION_SPECS = Screen.listOf(new PropertyConsistencySpec(Screen.listOf(m_2.Y(new String[]{"ro.odm.build.fingerprint", "ro.vendor.build.fingerprint"}))));

    // With matchEmpty, reports whether any value is empty; otherwise whether any value is non-empty.
    public static final boolean isInconsistent(List list, boolean matchEmpty) {
        // Both branches return false for an empty list, so a group with no values is never
        // reported by either mode. For example, ["", "x"] returns true in both modes.
        if (matchEmpty) {
            if (list.isEmpty()) {
                return false;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((String) it.next()).length() == 0) {
                    return true;
                }
            }
            return false;
        }
        if (list.isEmpty()) {
            return false;
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            if (((String) it2.next()).length() > 0) {
                return true;
            }
        }
        return false;
    }
}
