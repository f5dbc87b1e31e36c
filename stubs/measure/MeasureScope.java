// Stand-in for Compose's MeasureScope (skeleton).
package measure;

public class MeasureScope {
}
