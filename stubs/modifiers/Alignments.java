// Stand-in for Compose's Alignments (skeleton).
package modifiers;

public class Alignments {
}
