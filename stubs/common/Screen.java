// Another name for Kotlin's CollectionsKt as two files name it: listOf(element) hands on to it.
package common;

import java.util.List;

public final class Screen {
    private Screen() {
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
