// Stand-in for Compose's MeasureResult (skeleton).
package measure;

public interface MeasureResult {
}
