// Stand-in for Compose's DrawContext (skeleton).
package drawing;

public class DrawContext {
}
