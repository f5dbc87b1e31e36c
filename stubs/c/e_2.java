// Stand-in for androidx.activity's OnBackPressedCallback: enabled flag, b the cancellables that remove it, handleOnBackPressed.
package c;

public abstract class e_2 {
    public boolean a;
    public final java.util.concurrent.CopyOnWriteArrayList<b.c_2> b = new java.util.concurrent.CopyOnWriteArrayList<>();

    public e_2(boolean enabled) {
        a = enabled;
    }

    public abstract void handleOnBackPressed();

    /** remove(): cancels every registration of this callback. */
    public void remove() {
        for (b.c_2 cancellable : b) {
            cancellable.cancel();
        }
    }
}
