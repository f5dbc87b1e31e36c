// Stand-in for Compose's SelectionRegistrarImpl: b(...) notifies a selection update (no text selection here, so none is taken).
package y;

public class W_2 implements T_2 {
    public final java.util.Map<Long, l_2> subselections = new java.util.HashMap<>();

    public boolean b(Object layoutCoordinates, long newPosition, long previousPosition, m_2 adjustment,
            boolean isStartHandle) {
        return false;
    }
}
