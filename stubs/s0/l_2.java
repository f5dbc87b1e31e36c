// Stand-in for Compose's SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode, unmergedConfig).
package s0;

public final class l_2 {
    public final Object a, c;
    public final boolean b;
    public final i_2 d;

    public l_2(Object outerNode, boolean mergingEnabled, Object layoutNode, i_2 configuration) {
        a = outerNode;
        b = mergingEnabled;
        c = layoutNode;
        d = configuration;
    }
}
