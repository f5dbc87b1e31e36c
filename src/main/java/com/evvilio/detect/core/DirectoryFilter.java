/*
 * A DirectoryStream filter that passes only entries for which Files.isDirectory is true, following
 * symbolic links by default.
 */
package com.evvilio.detect.core;

import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class DirectoryFilter implements DirectoryStream.Filter {
    @Override
    public final boolean accept(Object entry) {
        // Entries must be Path instances; anything else throws ClassCastException.
        Path child = (Path) entry;
        return Files.isDirectory(child);
    }
}
