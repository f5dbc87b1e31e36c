// Stand-in for Compose's B (skeleton, cui-b).
package m0;

public class B {
}
