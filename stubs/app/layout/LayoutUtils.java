// Stand-in for Compose's LayoutUtils (skeleton).
package app.layout;

public class LayoutUtils {
}
