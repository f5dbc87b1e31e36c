// Stand-in for Compose's DefaultFillType (VectorKt) under another name: b0.G_2.a.
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = b0.G_2.a;
}
