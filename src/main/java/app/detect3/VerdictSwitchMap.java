/*
 * Builds a table indexed by DetectorKind ordinal, sized to the number of kinds, that gives a case
 * number per kind; unlisted kinds stay 0.
 */
package app.detect3;

import com.evvilio.detect.core.DetectorKind;

public abstract class VerdictSwitchMap {
    public static final int[] $SwitchMap$com$maple$detect$core$DetectorKind;

    // The constant at ordinal 2 maps to case 1.
    static {
        int[] mapping = new int[DetectorKind.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$maple$detect$core$DetectorKind = mapping;
    }
}
