// Stand-in for Compose's DrawScope (skeleton).
package drawscope;

public class DrawScope {
}
