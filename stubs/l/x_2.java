// Stand-in for Compose's ContentTransform(targetContentEnter, initialContentExit, targetContentZIndex, sizeTransform d).
package l;

public final class x_2 {
    public final G_2 a;
    public final H_2 b;
    public final float c;
    public Object d;

    public x_2(G_2 targetContentEnter, H_2 initialContentExit, float targetContentZIndex, int defaults) {
        a = targetContentEnter;
        b = initialContentExit;
        c = (defaults & 4) != 0 ? 0f : targetContentZIndex;
        d = (defaults & 8) != 0 ? new T_2(true, null) : null;
    }
}
