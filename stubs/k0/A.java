// Stand-in for Compose's A (skeleton).
package k0;

public class A {
}
