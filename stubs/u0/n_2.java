// Stand-in for Compose's ParagraphStyleKt: a_4 DefaultLineHeight (TextUnit.Unspecified), b the default text direction.
package u0;

public final class n_2 {
    public static final long a_4 = Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL;
    public static final int b = Integer.MIN_VALUE;
}
