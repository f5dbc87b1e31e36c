// Stand-in for R8's merged restart lambdas (the block a restartable group would run again). Here a
// state write recomposes the whole content, so the restart lambda is only recorded.
package N;

public final class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int changed;
    public final int kind;

    public a_2(Object a, Object b, Object c, int changed, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.changed = changed;
        this.kind = kind;
    }
}
