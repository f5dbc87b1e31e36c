// Stand-in for Compose's SpanStyleKt defaults: a_4 font size 14.sp, b letter spacing 0.sp, c background Transparent, d colour Black, e the unspecified int.
package u0;

public final class r_2 {
    public static final long a_4 = a.a_2.G(14), b = a.a_2.G(0), c = 0L, d = 0xFF000000L << 32;
    public static final int e = Integer.MIN_VALUE;
}
