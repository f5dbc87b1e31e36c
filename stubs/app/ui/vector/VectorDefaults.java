// Stand-in for Compose's DefaultFillType (VectorKt) under another name: b0.G_2.a.
package app.ui.vector;

public final class VectorDefaults {
    public static final int defaultTintColor = b0.G_2.a;
}
