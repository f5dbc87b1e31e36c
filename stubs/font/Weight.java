// Stand-in for Compose's FontWeight under SettingsScreens' name: a z0.k_2.
package font;

public class Weight extends z0.k_2 {
    public static final Weight semiBold = new Weight(600), bold = new Weight(700);

    public Weight(int weight) {
        super(weight);
    }
}
