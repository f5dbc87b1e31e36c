/*
 * Builds a lookup table from Status ordinals to case numbers for a switch over Status. Ordinal 2
 * maps to case 1 and ordinal 3 to case 2, while every other ordinal stays 0 and falls to the
 * default branch.
 */
package app.detect2;

import app.model.Status;

public abstract class DetectionTypeSwitchMap {
    // Maps Status ordinals to switch case labels.
    public static final int[] $SwitchMap$app$model$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$Status = mapping;
    }
}
