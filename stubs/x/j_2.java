// Stand-in for Compose's SelectionController tracker: a the last drag position, b the layout coordinates getter, c the registrar, d the selectable id.
package x;

public final class j_2 {
    public long a;
    public final H1.a_2 b;
    public final y.T_2 c;
    public final long d;

    public j_2(H1.a_2 coordinates, y.T_2 registrar, long selectableId) {
        b = coordinates;
        c = registrar;
        d = selectableId;
    }
}
