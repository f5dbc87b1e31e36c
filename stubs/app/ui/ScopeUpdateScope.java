// Another name for Compose's RecomposeScope as endRestartGroup returns it (see F.q0_2): block holds
// the lambda that would restart the group.
package app.ui;

public class ScopeUpdateScope extends runtime.KeyDescription {
    public Object block;
}
