// Stand-in for Compose's GraphicsDefaults (skeleton).
package graphics;

public class GraphicsDefaults {
}
