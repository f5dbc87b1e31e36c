// Stand-in for Compose's LayoutMaterializer (skeleton).
package measure;

public class LayoutMaterializer {
}
