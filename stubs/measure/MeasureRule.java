// Stand-in for Compose's MeasureRule (skeleton).
package measure;

public class MeasureRule {
}
