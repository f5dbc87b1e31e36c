// Stand-in for Compose's Arrangement.Vertical as some files name it, and WindowInsetsHolder.current.
package q;

public interface b_2 extends g_2 {
    /** WindowInsetsHolder.current(composer): one holder per host view. */
    static W_2 e(F.s_2 composer) {
        return arrange.InsetsHolder.current(composer);
    }
}
