// Stand-in for Compose's SelectionRegistrarKt: a(registrar, id) is hasSelection.
package y;

public final class X_2 {
    public static boolean a(T_2 registrar, long selectableId) {
        return registrar instanceof W_2 && ((W_2) registrar).subselections.containsKey(selectableId);
    }
}
