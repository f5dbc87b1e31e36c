// Stand-in for Compose's DialogButtonContent (skeleton).
package ui;

public class DialogButtonContent {
}
