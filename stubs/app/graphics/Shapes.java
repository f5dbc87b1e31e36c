// Stand-in for Compose's Shapes (skeleton).
package app.graphics;

public class Shapes {
}
