/*
 * Exposes one shared ProbeSpec built from fixed arguments and ContentSlotLambda.INSTANCE.
 */
package app.detect3;

import app.runtime.ProbeSpec;

public abstract class ProbeConfig {
    public static final ProbeSpec config = new ProbeSpec(120720399, ContentSlotLambda.INSTANCE, false);
}
