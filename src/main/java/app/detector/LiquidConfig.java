package app.detector;

/**
 * The droplet bar's liquid layer setting: while enabled, DropletBoxContent puts ConfigBlock on the bar's
 * background layer.
 */
public final class LiquidConfig {
    public final boolean enabled;

    public LiquidConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
