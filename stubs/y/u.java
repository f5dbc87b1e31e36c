// Stand-in for Compose's selection handle state: a gives the handle position (an Offset).
package y;

public final class u {
    public final H1.a_2 a;

    public u(H1.a_2 position) {
        a = position;
    }
}
