// Stand-in for what R8 merged into one class under SettingsLambda's name: Compose's IntSize packing and the cached Icons.Filled.Smartphone.
package shared;

public final class SharedValues {
    /** Icons.Filled.Smartphone, built on first use by its caller. */
    public static vector.VectorIcon smartphoneIcon;

    /** IntSize(width, height): width in the high 32 bits, height in the low 32 bits. */
    public static long packInts(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
