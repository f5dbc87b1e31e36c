// Stand-in for Compose material3's LocalColorScheme under another name: the same local as D.F_2.a.
package material;

public final class ColorsLocal {
    public static final F.X0_2 LOCAL = D.F_2.a;
}
