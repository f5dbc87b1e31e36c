// Stand-in for Compose's A (skeleton).
package layout2;

public class A {
}
