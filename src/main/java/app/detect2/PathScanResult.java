package app.detect2;

/** One path of the native zero-width scan: its state, the entries listed, .sh scripts seen, and whether the listing was cut short. */
public final class PathScanResult {
    public final PathState state;
    public final int listedCount;
    public final int entryCount;
    public final int scriptCount;
    public final boolean truncated;

    public PathScanResult(PathState state, int listedCount, int entryCount, int scriptCount, boolean truncated) {
        this.state = state;
        this.listedCount = listedCount;
        this.entryCount = entryCount;
        this.scriptCount = scriptCount;
        this.truncated = truncated;
    }
}
