// Stand-in for Compose's SaverScope (canBeSaved).
package O;

public interface CharsetHolder {
    default boolean a(Object value) {
        return true;
    }
}
