// Stand-in for Compose material3's LocalColorScheme under another name: the same local as D.F_2.a.
package app.ui.material;

public final class LocalColors {
    public static final F.X0_2 Current = D.F_2.a;
}
