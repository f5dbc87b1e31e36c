// Stand-in for Compose's MeasureResult (skeleton).
package k0;

public interface MeasureResult {
}
