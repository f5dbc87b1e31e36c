// Stand-in for Compose's VectorConvertersKt: c the Dp converter, h the IntSize converter.
package m;

public final class k0_2 {
    public static final Object c = "Dp.VectorConverter", h = "IntSize.VectorConverter";
}
