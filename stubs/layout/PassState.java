// Stand-in for Compose's AlignmentLines of a measure pass: the query flags, dirty, and the lines found.
package layout;

public final class PassState {
    public boolean queriedDuringMeasure;
    public boolean queriedDuringLayout;
    public boolean dirty;
    public final java.util.HashMap lines = new java.util.HashMap();
}
