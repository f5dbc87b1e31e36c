// Stand-in for Compose's ScrollSupport (skeleton, cui-b).
package scrolling;

public class ScrollSupport {
}
