// Stand-in for Compose's Saver (save, restore), as the files hold it.
package C;

public class s_2 {
    public final Object b;
    public final Object k;

    /** Saver(save, restore). */
    public s_2(Object save, Object restore) {
        this.b = save;
        this.k = restore;
    }
}
