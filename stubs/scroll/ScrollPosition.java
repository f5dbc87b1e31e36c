// Stand-in for Compose's ScrollPosition (skeleton, cui-b).
package scroll;

public class ScrollPosition {
}
