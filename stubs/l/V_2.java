// Stand-in for Compose's animation constant a: the default visibility threshold in pixels (0.5).
package l;

public final class V_2 {
    public static final float a = 0.5f;
}
