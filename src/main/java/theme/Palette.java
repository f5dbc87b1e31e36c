package theme;

/** The app's accent colour: ACCENT for the explainer dialogs; a Palette instance carries the droplet bar's accent. */
public final class Palette {
    public static final long ACCENT = app.theme.ScanColors.accentColor;
    public final long accent;

    public Palette(long accent) {
        this.accent = accent;
    }
}
