// Stand-in for Compose's B (skeleton, cui-b).
package s;

public class B {
}
