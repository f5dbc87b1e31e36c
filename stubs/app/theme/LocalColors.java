// Stand-in for Compose material3's LocalColorScheme under another name: the same local as D.F_2.a.
package app.theme;

public final class LocalColors {
    public static final F.X0_2 colorScheme = D.F_2.a;
}
