// Stand-in for Compose's MeasureResult (skeleton).
package layout;

public interface MeasureResult {
}
