// Stand-in for the restart lambda Compose keeps for a pinnable lazy item host (DetectUtilsKt.AnimatedContentHost).
package J0;

public class d_2 implements H1.e_2.ByInvoke {
    public final Object key;
    public final int index;
    public final s.q_2 pinnedItems;
    public final N.c_2 content;
    public final int changed;

    public d_2(Object key, int index, s.q_2 pinnedItems, N.c_2 content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItems = pinnedItems;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        app.detect.checks.DetectUtilsKt.AnimatedContentHost(key, index, pinnedItems, content, (F.s_2) composer, F.u.S(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
