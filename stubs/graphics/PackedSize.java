// Stand-in for Compose's TransformOrigin.Center (x and y fractions packed as floats) and the class-init read R8 left.
package graphics;

public class PackedSize {
    public static int packedWidth;
    public static final long packedDefault = W.c_2.pack(0.5f, 0.5f);
}
