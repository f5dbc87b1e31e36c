// Stand-in for Compose's HorizontalArrangement (skeleton).
package arrange;

public class HorizontalArrangement {
}
