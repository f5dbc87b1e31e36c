// Stand-in for Compose's BoxLayouts (skeleton).
package app.foundation;

public class BoxLayouts {
}
