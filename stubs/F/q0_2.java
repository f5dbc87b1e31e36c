// Stand-in for Compose's RecomposeScopeImpl as endRestartGroup returns it: d holds the lambda that
// would restart the group. Here every state write recomposes the whole content, so it is only kept.
package F;

public final class q0_2 extends app.ui.ScopeUpdateScope {
    public Object d;

    public void update(Object block) {
        this.d = block;
    }
}
