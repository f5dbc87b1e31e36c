package app.detect2;

import java.util.Collection;
import java.util.List;

/** What the Java side listed under Android/: the directories read, the entry names, and whether the entry cap was hit. */
public final class PackageListing {
    public final Collection dirs;
    public final List entries;
    public final boolean truncated;

    public PackageListing(Collection dirs, List entries, boolean truncated) {
        this.dirs = dirs;
        this.entries = entries;
        this.truncated = truncated;
    }
}
