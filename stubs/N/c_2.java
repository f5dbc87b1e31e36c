// Stand-in for Compose's ComposableLambdaImpl: a composable lambda object. Calling it runs the block
// inside a group keyed by the lambda's key; the composer is the second-last argument.
package N;

public class c_2 implements H1.e_2, H1.f_2, H1.g_2, lambdas.ComposableBlock, lambdas.ContentLambda, app.ui.lambda.ProbeSpec, app.node.ProbeSpec, N.ComposableContent, composable.ComposableContent {
    public final int key;
    public Object block;
    public final boolean tracked;

    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the block (a remembered lambda gets the newest captures). */
    public void update(Object block) {
        this.block = block;
    }

    @Override
    public Object i(Object composer, Object changed) {
        F.s_2 c = (F.s_2) composer;
        c.startReplaceableGroup(key);
        Object result = F.c_2.invoke2(block, c, changed);
        c.endReplaceableGroup();
        return result;
    }

    @Override
    public Object h(Object p1, Object composer, Object changed) {
        F.s_2 c = (F.s_2) composer;
        c.startReplaceableGroup(key);
        Object result = F.c_2.invoke3(block, p1, c, changed);
        c.endReplaceableGroup();
        return result;
    }

    @Override
    public Object e(Object p1, Object p2, Object composer, Object changed) {
        F.s_2 c = (F.s_2) composer;
        c.startReplaceableGroup(key);
        Object result = F.c_2.invoke4(block, p1, p2, c, changed);
        c.endReplaceableGroup();
        return result;
    }

    public Object invoke(Object composer, Object changed) {
        return i(composer, changed);
    }

    public Object invoke(Object p1, Object composer, Object changed) {
        return h(p1, composer, changed);
    }

    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return e(p1, p2, composer, changed);
    }
}
