// Stand-in for Compose's Composer.Companion: holds Composer.Empty, the "nothing stored" slot marker.
package F;

public class m_2 {
    public static final Y_2 a = new Y_2("Empty");
    // The same marker under the readable names other files use.
    public static final Y_2 EMPTY = a, empty = a, INSTANCE = a;

    protected m_2() {
    }
}
