// Stand-in for Compose's Modifiers (skeleton).
package ui;

public class Modifiers {
}
