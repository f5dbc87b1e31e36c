// Stand-in for Compose's BoxAlign (skeleton).
package ui;

public class BoxAlign {
}
