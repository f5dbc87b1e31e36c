// Stand-in for Compose's FontWeight under BoxWithConstraintsBody's name: a z0.k_2.
package z0;

public class FontWeight extends k_2 {
    public static final FontWeight MEDIUM = new FontWeight(500), SEMI_BOLD = new FontWeight(600);

    public FontWeight(int weight) {
        super(weight);
    }
}
