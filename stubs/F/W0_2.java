// Stand-in for Compose's State<T> (read-only state).
package F;

public interface W0_2 {
    Object getValue();
}
