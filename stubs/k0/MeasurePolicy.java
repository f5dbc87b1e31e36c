// Stand-in for Compose's MeasurePolicy (skeleton).
package k0;

public class MeasurePolicy {
}
