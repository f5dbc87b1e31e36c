// Stand-in for Compose's A (skeleton, cui-b).
package m;

public class A {
}
