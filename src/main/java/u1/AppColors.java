package u1;

/**
 * The app's colour for the middle stop of the splash's comet gradient. No file gives its value: it is the
 * plainest neutral one that keeps the gradient visible, a translucent white (alpha 0x80).
 */
public final class AppColors {
    public static final long GRADIENT_MID = 0x80FFFFFFL << 32;

    private AppColors() {
    }
}
