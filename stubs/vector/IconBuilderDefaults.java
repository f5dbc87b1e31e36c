// Stand-in for Compose's DefaultFillType (VectorKt) under another name: b0.G_2.a.
package vector;

public final class IconBuilderDefaults {
    public static final int DEFAULT = b0.G_2.a;
}
