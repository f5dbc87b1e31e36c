// Stand-in for Compose's LocalContext under SettingsScreens' name: n0.Q_2.b.
package platform;

public final class AndroidLocals {
    public static final F.X0_2 localContext = n0.Q_2.b;
}
