// Stand-in for Compose's ScrollRequester (skeleton, cui-b).
package relocation;

public class ScrollRequester {
}
