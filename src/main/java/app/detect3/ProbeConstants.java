/*
 * Static constants: two I1.r_2 values, one built from a '#'-plus-hex-digits pattern, and a
 * five-code integer set.
 */
package app.detect3;

import java.util.Set;

public abstract class ProbeConstants {
    public static final I1.r_2 WHITESPACE = new I1.r_2(1);
    public static final I1.r_2 HEX_COLOR = new I1.r_2("^#([0-9a-fA-F]+)$");
    public static final Set FLAGGED_CODES = w1.z.X(new Integer[]{12, 19, 20, 22, 30});
}
