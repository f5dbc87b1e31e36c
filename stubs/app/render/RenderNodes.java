// Stand-in for Compose's RenderNodes (skeleton).
package app.render;

public class RenderNodes {
}
