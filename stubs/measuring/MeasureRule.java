// Stand-in for Compose's MeasureRule (skeleton).
package measuring;

public class MeasureRule {
}
