// Stand-in for Compose's VerticalArrangement (skeleton).
package arrange;

public class VerticalArrangement {
}
