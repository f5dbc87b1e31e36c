// Stand-in for Compose's SecureFlagPolicy (androidx.compose.ui.window.SecureFlagPolicy) under the name WindowFlags gives it.
package app.ui2;

public enum BuildFingerprint {
    Inherit
}
