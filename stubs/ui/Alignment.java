// Stand-in for Compose's Alignment (skeleton).
package ui;

public class Alignment {
}
