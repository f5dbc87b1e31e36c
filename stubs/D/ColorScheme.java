// Stand-in for Compose material3's ColorScheme under its readable field names (BoxWithConstraintsBody's
// name for it). The one colour scheme object is D.D_2, which extends this through the other names.
package D;

public abstract class ColorScheme {
    public long primary, onPrimary, primaryContainer, secondary, tertiary, background, surface, onSurface,
            surfaceVariant, onSurfaceVariant, error, errorContainer, outline, outlineVariant;
    // The callers' other names for scheme roles.
    public long accent, secondaryText, textPrimary, textSecondary, warning, border, divider, pressTint;
}
