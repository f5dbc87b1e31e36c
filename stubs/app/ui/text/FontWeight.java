// Stand-in for Compose's FontWeight under PackageCheckCard's name: a z0.k_2.
package app.ui.text;

public class FontWeight extends z0.k_2 {
    public static final FontWeight Normal = new FontWeight(400), Medium = new FontWeight(500), Bold = new FontWeight(700);

    public FontWeight(int weight) {
        super(weight);
    }
}
