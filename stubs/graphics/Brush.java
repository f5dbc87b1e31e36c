// Stand-in for Compose's Brush (skeleton).
package graphics;

public class Brush {
}
