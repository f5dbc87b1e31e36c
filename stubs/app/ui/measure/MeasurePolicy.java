// Stand-in for Compose's MeasurePolicy (skeleton).
package app.ui.measure;

public class MeasurePolicy {
}
