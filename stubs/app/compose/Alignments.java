// Stand-in for Compose's Alignments (skeleton).
package app.compose;

public class Alignments {
}
