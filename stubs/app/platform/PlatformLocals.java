// Stand-in for Compose's LocalHapticFeedback under DeviceInfoKt's names (haptics, indication): n0.f0_2.i.
package app.platform;

public final class PlatformLocals {
    public static final F.X0_2 haptics = n0.f0_2.i, indication = n0.f0_2.i;
}
