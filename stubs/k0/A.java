// Stand-in for Compose's MeasurePolicy (androidx.compose.ui.layout.MeasurePolicy). Nothing is measured here: a policy
// is a value a layout node keeps (which layout, arrangement, alignment).
package k0;

public interface A {
}
