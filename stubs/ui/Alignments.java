// Stand-in for Compose's Alignments (skeleton).
package ui;

public class Alignments {
}
