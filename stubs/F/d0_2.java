// Stand-in for Compose's MutableState<T>.
package F;

public interface d0_2 extends W0_2 {
    void setValue(Object value);
}
