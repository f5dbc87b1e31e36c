// Stand-in for Compose's HorizontalAlign (skeleton).
package ui;

public class HorizontalAlign {
}
