// Stand-in for Compose's DisposableEffect result holder in package n0: a is the dispose callback.
package n0;

public final class h0_2 {
    public final H1.a_2 a;

    public h0_2(H1.a_2 onDispose) {
        a = onDispose;
    }
}
