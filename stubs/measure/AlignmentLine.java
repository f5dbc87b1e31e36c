// Stand-in for Compose's AlignmentLine (skeleton).
package measure;

public class AlignmentLine {
}
