// Stand-in for Compose's AlignmentLine (a named baseline a layout can report).
package measure;

public class AlignmentLine {
    public final String name;

    public AlignmentLine(String name) {
        this.name = name;
    }
}
