// Stand-in for an R8-outlined helper: adds prefix + count + suffix to a message list.
package messages;

import java.util.List;

public final class MessageUtil {
    private MessageUtil() {
    }

    public static void addCountMessage(String prefix, int count, String suffix, List list) {
        layout.Formatter.addCount(prefix, count, suffix, list);
    }
}
