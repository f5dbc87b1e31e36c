// Stand-in for Compose's Modifier.Companion: the empty modifier.
package R;

public class i_2 implements Scope {
    public static final i_2 b = new i_2();

    public i_2() {
    }

    @Override
    public Scope e(k_2 other) {
        return Scope.chain(this, other);
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
