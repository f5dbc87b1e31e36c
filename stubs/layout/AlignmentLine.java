// Stand-in for Compose's AlignmentLine (skeleton).
package layout;

public class AlignmentLine {
}
