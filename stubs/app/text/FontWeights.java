// Stand-in for Compose's FontWeight under DeviceInfoKt's name: a z0.k_2.
package app.text;

public class FontWeights extends z0.k_2 {
    public static final FontWeights semiBold = new FontWeights(600), bold = new FontWeights(700);

    public FontWeights(int weight) {
        super(weight);
    }
}
