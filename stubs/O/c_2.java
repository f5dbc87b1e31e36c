// Stand-in for Compose's SaveableStateHolder (as a parameter type).
package O;

public interface c_2 {
    /** SaveableStateProvider(key, content): composes content with the saved state kept under key. */
    void b(Object key, N.c_2 content, F.s_2 composer, int changed);
}
