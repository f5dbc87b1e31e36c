// Stand-in for Compose's VerticalAlign (skeleton).
package ui;

public class VerticalAlign {
}
