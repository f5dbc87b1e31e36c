// Stand-in for Compose's render-node creation: an Android RenderNode (API 29+).
package platform;

public final class RenderNodeFactory {
    public static android.graphics.RenderNode createRenderNode() {
        return new android.graphics.RenderNode("Compose");
    }
}
