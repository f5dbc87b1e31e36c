// Stand-in for Compose's DrawScope (skeleton).
package graphics;

public class DrawScope {
}
