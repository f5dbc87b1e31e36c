// Stand-in for Compose material3's LocalColorScheme under another name: the same local as D.F_2.a.
package material;

public final class ThemeLocals {
    public static final F.X0_2 localColors = D.F_2.a;
}
