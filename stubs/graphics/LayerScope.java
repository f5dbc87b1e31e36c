// Stand-in for Compose's LayerScope (skeleton).
package graphics;

public class LayerScope {
}
