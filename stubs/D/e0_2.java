// Stand-in for Compose material3's Shapes (a extraSmall, b small, c medium, d large, e extraLarge).
package D;

public final class e0_2 {
    public final Object a = v.e_2.a(4), b = v.e_2.a(8), c = v.e_2.a(12), d = v.e_2.a(16), e = v.e_2.a(28);
}
