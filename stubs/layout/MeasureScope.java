// Stand-in for Compose's MeasureScope (skeleton).
package layout;

public class MeasureScope {
}
