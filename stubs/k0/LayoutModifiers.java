// Stand-in for Compose's LayoutModifiers (skeleton).
package k0;

public class LayoutModifiers {
}
