package app.detect3;

import app.model.DetectionItem;
import java.util.List;

/** The basic root scan ("root"): su and root tool binaries, root framework paths and the build's security properties. */
public final class RootScanner {
    public static final RootScanner INSTANCE = new RootScanner();

    private RootScanner() {
    }

    public static List<DetectionItem> scanAll() {
        return SimpleChecks.buildAllChecks();
    }
}
