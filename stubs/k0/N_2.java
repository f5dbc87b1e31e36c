// Stand-in for Compose's LayoutKt: the modifier materializer of a layout node, Layout/SubcomposeLayout, positionInRoot.
package k0;

import kotlin.Unit;

public class N_2 {
    /** modifierMaterializerOf(modifier): the lambda that puts the modifier, materialized (composed factories run), on
     *  the node being emitted. */
    public static N.c_2 i(R.k_2 modifier) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> block = (updater, composer, changed) -> {
            ((F.C0_2) updater).node().setModifier(K1.a_2.E((F.s_2) composer, modifier));
            return Unit.INSTANCE;
        };
        return new N.c_2(-1586257396, block, true);
    }

    /**
     * SubcomposeLayout(modifier, measure) as BoxWithConstraints uses it: emits a node and runs the measure block
     * once with unbounded constraints, so the content it subcomposes is composed into that node.
     */
    public static void b(R.k_2 modifier, Object measureBlock, F.s_2 composer, int changed) {
        node.UiNode n = node.UiNode.begin(composer, "SubcomposeLayout");
        n.setModifier(modifier);
        F.c_2.invoke2(measureBlock, new SubcomposeScope(composer), G0.a_2.pack(0, G0.a_2.INFINITY, 0, G0.a_2.INFINITY));
        node.UiNode.end(composer);
    }

    /** positionInRoot: nothing is laid out, so every node sits at the origin. */
    public static long j(k_2 coordinates) {
        return 0L;
    }

    /** The scope of a subcomposing measure block: subcompose composes its content right away. */
    public static class SubcomposeScope implements C_2 {
        public final F.s_2 composer;

        public SubcomposeScope(F.s_2 composer) {
            this.composer = composer;
        }

        @Override
        public float e() {
            return 1f;
        }

        @Override
        public G0.l_2 getLayoutDirection() {
            return G0.l_2.a;
        }

        /** subcompose(slotId, content): composes the content now; no measurables come back. */
        public java.util.List subcompose(Object slotId, Object content) {
            F.c_2.invoke2(content, composer, 0);
            return java.util.Collections.emptyList();
        }
    }
}
