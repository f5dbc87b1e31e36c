// Stand-in for Compose's ProvidedValue: a composition local (a) paired with its value (b).
package F;

public final class o0 {
    public final N_2 a;
    public final Object b;

    public o0(N_2 local, Object value) {
        this.a = local;
        this.b = value;
    }
}
