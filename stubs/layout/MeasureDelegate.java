// Stand-in for Compose's MeasureDelegate (skeleton).
package layout;

public class MeasureDelegate {
}
