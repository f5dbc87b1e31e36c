// Another name for Compose's RecomposeScope as endRestartGroup returns it (see F.q0_2):
// updateBlock holds the lambda that would restart the group.
package runtime;

public class KeyDescription {
    public Object updateBlock;
}
