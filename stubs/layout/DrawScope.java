// Stand-in for Compose's DrawScope (skeleton).
package layout;

public class DrawScope {
}
