// Another name for Kotlin's IndexedValue (kotlin.collections.IndexedValue) with its fields as index and value; the one
// stand-in w1.w_2 extends it.
package app.scan.ui;

public class DerNode {
    public final int index;
    public final Object value;

    public DerNode(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
