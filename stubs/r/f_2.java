// Stand-in for Compose foundation's LazyListIntervalContent (LazyListScope): a holds the intervals; b(scope, key, content, mask) is item(key) { content }. composeItems shows every item (nothing is measured, so all items are composed).
package r;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    /** The intervals added so far: c(count, interval) appends one. */
    public static final class Intervals {
        public final List<Object[]> list = new ArrayList<>();

        public void c(int count, e_2 interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count > 0) {
                list.add(new Object[] {count, interval});
            }
        }
    }

    public final Intervals a = new Intervals();

    /** item(key, contentType, content) with the default mask. */
    public static void b(f_2 scope, Object key, Object content, int defaults) {
        Object itemKey = (defaults & 1) != 0 ? null : key;
        scope.a.c(1, new e_2(itemKey == null ? null : (H1.c_2) index -> itemKey, null, new Single(content)));
    }

    static final class Single {
        final Object content;

        Single(Object content) {
            this.content = content;
        }
    }

    /** Composes all items in order, each in a group keyed by its key (or index). */
    public void composeItems(F.s_2 composer) {
        int index = 0;
        for (Object[] entry : a.list) {
            int count = (Integer) entry[0];
            e_2 interval = (e_2) entry[1];
            for (int i = 0; i < count; i++, index++) {
                Object key = interval.a == null ? index : F.c_2.invoke1(interval.a, i);
                composer.startReplaceableGroup(key == null ? index : key.hashCode());
                if (interval.c instanceof Single) {
                    F.c_2.invoke3(((Single) interval.c).content, b_2.a, composer, 0);
                } else {
                    F.c_2.invoke4(interval.c, b_2.a, i, composer, 0);
                }
                composer.endReplaceableGroup();
            }
        }
    }

    /** Builds the items of a LazyListScope.() -> Unit content and composes them. */
    public static void compose(Object content, F.s_2 composer) {
        f_2 scope = new f_2();
        F.c_2.invoke1(content, scope);
        scope.composeItems(composer);
    }
}
