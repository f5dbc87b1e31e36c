// Stand-in for Compose's Semantics (skeleton, cui-b).
package semantics;

public class Semantics {
}
