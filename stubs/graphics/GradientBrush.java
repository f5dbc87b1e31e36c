// Stand-in for Compose's LinearGradient, under the name some files give it.
package graphics;

public class GradientBrush extends X.y_2 {
    public GradientBrush(java.util.List colors, java.util.List stops, long start, long end, int tileMode) {
        super(colors, stops, start, end, tileMode);
    }
}
