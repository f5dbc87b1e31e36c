// Stand-in for Compose's NavBuilder (skeleton, cui-b).
package nav;

public class NavBuilder {
}
