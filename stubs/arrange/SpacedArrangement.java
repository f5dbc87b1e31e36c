// Stand-in for Compose's SpacedArrangement (skeleton).
package arrange;

public class SpacedArrangement {
}
