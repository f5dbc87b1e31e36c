package app.theme;

/** The app's verdict and accent colours (ARGB): perfect, suspicious or unknown, dangerous. */
public final class ScanColors {
    public static final long primaryVerdictColor = X.o_2.c(0xFF34C759L);
    public static final long secondaryVerdictColor = X.o_2.c(0xFFFF9F0AL);
    public static final long tertiaryVerdictColor = X.o_2.c(0xFFFF3B30L);
    public static final long accentColor = X.o_2.c(4294930499L);

    private ScanColors() {
    }
}
