// Stand-in for Compose's MeasurePolicy, under the name some files give it.
package k0;

public interface MeasurePolicy extends A {
}
