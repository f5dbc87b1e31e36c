// Stand-in for Compose's DefaultFillType (VectorKt) under another name: b0.G_2.a.
package app.icons;

public final class IconDefaults {
    public static final int defaultFillType = b0.G_2.a;
}
