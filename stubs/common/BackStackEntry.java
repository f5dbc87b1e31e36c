// Stand-in for Compose's BackStackEntry (skeleton, cui-b).
package common;

public class BackStackEntry {
}
