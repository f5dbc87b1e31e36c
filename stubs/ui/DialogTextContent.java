// Stand-in for Compose's DialogTextContent (skeleton).
package ui;

public class DialogTextContent {
}
