// Stand-in for Compose's Slide(slideOffset, animationSpec).
package l;

public final class U_2 {
    public final Object a, b;

    public U_2(Object slideOffset, Object animationSpec) {
        a = slideOffset;
        b = animationSpec;
    }
}
