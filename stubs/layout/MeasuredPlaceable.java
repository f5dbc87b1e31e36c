// Stand-in for Compose's MeasuredPlaceable (skeleton).
package layout;

public class MeasuredPlaceable {
}
