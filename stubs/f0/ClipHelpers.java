// Stand-in for Compose's ClipHelpers (skeleton, cui-b).
package f0;

public class ClipHelpers {
}
