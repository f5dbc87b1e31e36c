// Stand-in for Compose's B (skeleton, cui-b).
package l;

public class B {
}
