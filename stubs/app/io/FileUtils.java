// Stand-in for Kotlin's file helpers (kotlin.io.FilesKt: readLines, readText) under the names the files
// use; app.util.FileUtils, files.FileUtils and io.FileUtils are the same class.
package app.io;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileUtils {
    private FileUtils() {
    }

    /** readLines (UTF-8) */
    public static ArrayList<String> readLines(File file) { return (ArrayList<String>) FilesKt.readLines(file, Charsets.UTF_8); }

    public static ArrayList<String> readAllLines(File file) { return readLines(file); }

    /** readText (UTF-8) */
    public static String readText(File file) { return FilesKt.readText(file, Charsets.UTF_8); }
}
