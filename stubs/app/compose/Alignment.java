// Stand-in for Compose's Alignment (skeleton).
package app.compose;

public class Alignment {
}
