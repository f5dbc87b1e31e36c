// Stand-in for Compose's SpacedArrangement (skeleton).
package layout2;

public class SpacedArrangement {
}
