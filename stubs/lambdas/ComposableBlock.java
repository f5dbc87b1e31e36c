// Another name for Compose's ComposableLambda: the one stand-in is N.c_2; this name only points at it.
package lambdas;

public interface ComposableBlock extends H1.e_2, H1.f_2, H1.g_2 {
    /** Runs a materializer lambda: (updater, composer, changed). */
    default Object render(Object updater, Object composer, int changed) {
        return h(updater, composer, changed);
    }
}
