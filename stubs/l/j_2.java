// Stand-in for Compose's AnimatedContentMeasurePolicy(scope): the content is not measured here.
package l;

public final class j_2 {
    public final o_2 a;

    public j_2(o_2 scope) {
        a = scope;
    }
}
