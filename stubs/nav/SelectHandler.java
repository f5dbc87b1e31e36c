// Stand-in for Compose's SelectHandler (skeleton, cui-b).
package nav;

public class SelectHandler {
}
