// Stand-in for Compose material3's LocalColorScheme under BoxWithConstraintsBody's name: the same local as D.F_2.a.
package D;

public final class LocalColorScheme {
    public static final F.X0_2 KEY = F_2.a;
}
