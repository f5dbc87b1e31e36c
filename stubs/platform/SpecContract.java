// Stand-in for a Compose configuration interface layout.AnimationSpec implements: fade-in/out durations, default colour, corner radius.
package platform;

public interface SpecContract {
    long getFadeInDurationMs();

    long getDefaultColor();

    float getCornerRadius();

    long getFadeOutDurationMs();
}
