// Stand-in for Compose's PathNode.Close: c is the one instance.
package b0;

public final class j_2 {
    public static final j_2 c = new j_2();

    @Override
    public String toString() {
        return "Close";
    }
}
