// Stand-in for Compose's Modifier (skeleton).
package ui;

public class Modifier {
}
