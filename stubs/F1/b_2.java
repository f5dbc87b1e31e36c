// Stand-in for Kotlin's file helpers (kotlin.io.FilesKt: readBytes, readLines, readText, resolve).
package F1;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class b_2 {
    private b_2() {
    }

    /** readBytes */
    public static byte[] U(File file) { return FilesKt.readBytes(file); }

    /** readLines (UTF-8) */
    public static ArrayList<String> V(File file) { return (ArrayList<String>) FilesKt.readLines(file, Charsets.UTF_8); }

    /** readText (UTF-8) */
    public static String W(File file) { return FilesKt.readText(file, Charsets.UTF_8); }

    /** resolve(relative) */
    public static File X(File file, String relative) { return FilesKt.resolve(file, relative); }
}
