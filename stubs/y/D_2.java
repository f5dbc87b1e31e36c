// Stand-in for Compose's SelectionHandleInfoKey holder: c is the key.
package y;

public final class D_2 {
    public static final s0.r_2 c = new s0.r_2("SelectionHandleInfo");
}
