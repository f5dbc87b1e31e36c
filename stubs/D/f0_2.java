// Stand-in for Compose material3's ShapesKt: a is LocalShapes (default Shapes()).
package D;

public final class f0_2 {
    public static final F.X0_2 a = new F.X0_2((kotlin.jvm.functions.Function0<Object>) e0_2::new);
}
