// Stand-in for R8's merged offset lambdas of Compose's slide transitions: given the full size
// (packed IntSize) they give the offset (packed IntOffset) to slide from or to. Kinds 5 and 7 use
// the given width function horizontally, 6 vertically with the height; 8 is the default half
// width to the left.
package F;

public final class a0_2 implements H1.c_2 {
    public final int kind;
    public final Object offset;

    public a0_2(int kind, Object offset) {
        this.kind = kind;
        this.offset = offset;
    }

    public a0_2(int kind) {
        this(kind, null);
    }

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    @Override
    public Object m(Object size) {
        long packed = ((Number) size).longValue();
        int width = (int) (packed >> 32);
        int height = (int) packed;
        switch (kind) {
            case 6:
                return pack(0, ((Number) c_2.invoke1(offset, height)).intValue());
            case 8:
                return pack(-width / 2, 0);
            default:
                return pack(((Number) c_2.invoke1(offset, width)).intValue(), 0);
        }
    }
}
