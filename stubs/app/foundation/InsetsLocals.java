// Stand-in for Compose's WindowInsetsHolder.current, under the name one file gives it.
package app.foundation;

public class InsetsLocals {
    public static arrange.InsetsHolder current(F.s_2 composer) {
        return arrange.InsetsHolder.current(composer);
    }
}
