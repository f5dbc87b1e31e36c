// Stand-in for Compose's InfiniteTransition: the transition that rememberInfiniteTransition returns; its animations hold their target values here.
package m;

public final class K_2 {
    public final String label;
    public final java.util.List<H_2> a = new java.util.ArrayList<>();
    /** refreshChildNeeded. */
    public final F.d0_2 b = F.u.K(Boolean.FALSE, F.Y_2.m);

    public K_2(String label) {
        this.label = label;
    }
}
