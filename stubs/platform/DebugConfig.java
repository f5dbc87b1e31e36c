// Stand-in for Compose's Owner as the layout nodes ask it whether layout bounds are shown (a developer option).
package platform;

public interface DebugConfig {
    boolean getShowLayoutBounds();
}
