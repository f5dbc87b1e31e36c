// Stand-in for Compose material3's LocalTypography under another name: the same local as D.o0.a.
package material;

public final class TypographyLocal {
    public static final F.X0_2 LOCAL = D.o0.a;
}
