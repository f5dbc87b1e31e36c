// Stand-in for Compose material3's LocalTypography under another name: the same local as D.o0.a.
package app.ui.material;

public final class LocalTypography {
    public static final F.X0_2 Current = D.o0.a;
}
