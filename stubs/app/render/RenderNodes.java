// Stand-in for Compose's RenderNode factory: a new Android RenderNode.
package app.render;

public class RenderNodes {
    public static android.graphics.RenderNode create() {
        return new android.graphics.RenderNode("compose");
    }
}
