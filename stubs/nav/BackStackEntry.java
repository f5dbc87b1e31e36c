// Stand-in for Compose's BackStackEntry (skeleton, cui-b).
package nav;

public class BackStackEntry {
}
