// Stand-in for Compose's HorizontalAlignment (skeleton).
package ui;

public class HorizontalAlignment {
}
