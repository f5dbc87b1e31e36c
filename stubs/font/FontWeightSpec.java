// Stand-in for Compose's FontWeight under DetectorScreen's name: a z0.k_2.
package font;

public class FontWeightSpec extends z0.k_2 {
    public static final FontWeightSpec STRONG = new FontWeightSpec(800);

    public FontWeightSpec(int weight) {
        super(weight);
    }
}
