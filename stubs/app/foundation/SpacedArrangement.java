// Stand-in for Compose's SpacedArrangement (skeleton).
package app.foundation;

public class SpacedArrangement {
}
