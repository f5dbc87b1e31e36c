// Stand-in for Compose's Arrangement.Vertical, under the name some files give it (also WindowInsetsHolder.current).
package arrange;

public interface VerticalArrangement extends q.g_2 {
    static InsetsHolder currentInsets(F.s_2 composer) {
        return InsetsHolder.current(composer);
    }
}
