// Stand-in for Compose's GradientBrush (skeleton).
package graphics;

public class GradientBrush {
}
