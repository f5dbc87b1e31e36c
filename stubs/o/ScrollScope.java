// Stand-in for Compose's ScrollScope (skeleton, cui-b).
package o;

public class ScrollScope {
}
