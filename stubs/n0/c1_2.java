// Stand-in for Compose's WrappedComposition (a dialog's or popup's own composition): a() disposes it.
package n0;

public class c1_2 {
    private final F.s_2 composer;

    public c1_2(F.s_2 composer) {
        this.composer = composer;
    }

    public void a() {
        composer.dispose();
    }
}
