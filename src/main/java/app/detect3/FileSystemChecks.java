package app.detect3;

import app.model.DetectionItem;

/** The file-system side of the simple root checks: root tool binaries and root framework paths. */
public final class FileSystemChecks {
    private FileSystemChecks() {
    }

    public static DetectionItem buildBinarySimpleChecks() {
        return SimpleChecks.checkRootTools();
    }

    public static DetectionItem buildFilesystemSimpleChecks() {
        return SimpleChecks.checkRootPaths();
    }
}
