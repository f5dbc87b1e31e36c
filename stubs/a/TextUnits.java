// Stand-in for Compose's TextUnit helpers (Int.sp, Double.em) under BoxWithConstraintsBody's name; a TextUnit is packed as Compose packs it.
package a;

public final class TextUnits {
    static final long SP = 0x100000000L, EM = 0x200000000L, TYPE_MASK = 0xFF00000000L;

    static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return pack(SP, value);
    }

    public static long em(double value) {
        return pack(EM, (float) value);
    }
}
