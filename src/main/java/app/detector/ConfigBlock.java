package app.detector;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * The graphics-layer block DropletBoxContent adds (variant 9) while config.enabled. What it sets on the layer
 * is not among the sources, and LiquidConfig carries no value for it, so the layer is left as it is.
 */
public final class ConfigBlock extends Lambda implements H1.c_2.ByInvoke {
    public final LiquidConfig config;
    public final int variant;

    public ConfigBlock(final LiquidConfig config, final int variant) {
        super(1);
        this.config = config;
        this.variant = variant;
    }

    @Override
    public Object invoke(final Object layer) {
        return Unit.INSTANCE;
    }
}
