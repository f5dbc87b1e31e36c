// Stand-in for Compose's B (skeleton, cui-b).
package m;

public class B {
}
