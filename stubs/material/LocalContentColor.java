// Stand-in for Compose material3's LocalContentColor: a local whose value is the content colour (default black).
package material;

public final class LocalContentColor {
    public static final F.X0_2 current = new F.X0_2(
            (kotlin.jvm.functions.Function0<Object>) () -> new ContentColorValue(0xFF000000L << 32));
}
