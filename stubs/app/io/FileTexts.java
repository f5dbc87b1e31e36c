// Stand-in for Kotlin's readText (kotlin.io.FilesKt) as one file names it.
package app.io;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileTexts {
    private FileTexts() {
    }

    public static String readText(File file) { return FilesKt.readText(file, Charsets.UTF_8); }
}
