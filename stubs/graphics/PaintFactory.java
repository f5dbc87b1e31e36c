// Stand-in for Compose's Paint() factory: an Android paint behind a PaintHolder.
package graphics;

public final class PaintFactory {
    private PaintFactory() {
    }

    public static PaintHolder create() {
        return new PaintHolder();
    }
}
