// Stand-in for Kotlin's IndexedValue (kotlin.collections.IndexedValue): index a, value b.
package w1;

public final class w_2 extends app.scan.ui.DerNode {
    public final int a;
    public final Object b;

    public w_2(int index, Object value) {
        super(index, value);
        this.a = index;
        this.b = value;
    }
}
