// Stand-in for R8's outlined helpers that the build merged into one class (hash steps of
// Kotlin data classes, string building, composer calls). Called members only.
package app.ui;

import java.util.List;

public final class HashUtil {
    private HashUtil() {
    }

    public static int mixList(List value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
