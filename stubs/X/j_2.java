// Stand-in for Compose's AndroidRenderEffect (androidx.compose.ui.graphics.RenderEffect over Android's RenderEffect).
package X;

public class j_2 {
    public final android.graphics.RenderEffect a;

    public j_2(android.graphics.RenderEffect effect) {
        this.a = effect;
    }
}
