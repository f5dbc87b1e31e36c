// Stand-in for Compose's AndroidWindowInsets: one kind of system inset (status bars, navigation bars) in pixels.
package q;

public class AndroidWindowInsets {
    public final String name;
    public final int type;
    public int left, top, right, bottom;

    public AndroidWindowInsets(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /** Takes this kind's insets from the view's current WindowInsets. */
    public void update(android.view.WindowInsets insets) {
        android.graphics.Insets i = insets.getInsets(type);
        left = i.left;
        top = i.top;
        right = i.right;
        bottom = i.bottom;
    }
}
