// Stand-in for Compose's StrokeStyle (skeleton).
package drawscope;

public class StrokeStyle {
}
