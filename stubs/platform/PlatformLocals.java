// Stand-in for Compose's LocalHapticFeedback and LocalUriHandler under SettingsScreens' names: n0.f0_2's locals.
package platform;

public final class PlatformLocals {
    public static final F.X0_2 localHaptics = n0.f0_2.i, localLinkOpener = n0.f0_2.o;
}
