// Stand-in for Compose's MeasurePolicy (skeleton).
package app.layout;

public class MeasurePolicy {
}
