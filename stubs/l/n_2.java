// Stand-in for Compose's AnimatedContent SizeModifier(scope, sizeAnimation, sizeTransform): sizes are not animated here.
package l;

public final class n_2 implements R.Scope {
    public final o_2 a;
    public final m.a0_2 b;
    public final Object c;

    public n_2(o_2 scope, m.a0_2 sizeAnimation, Object sizeTransform) {
        a = scope;
        b = sizeAnimation;
        c = sizeTransform;
    }
}
