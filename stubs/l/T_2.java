// Stand-in for Compose's SizeTransform(clip a, sizeAnimationSpec b).
package l;

public final class T_2 {
    public final boolean a;
    public final Object b;

    public T_2(boolean clip, Object sizeAnimationSpec) {
        a = clip;
        b = sizeAnimationSpec;
    }
}
