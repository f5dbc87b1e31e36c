// Stand-in for Compose's VectorKt: a is DefaultFillType (PathFillType.NonZero).
package b0;

public final class G_2 {
    public static final int a = 0;
}
