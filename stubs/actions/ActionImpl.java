// Another name for Compose's PlatformHapticFeedback: d0.b_2 is the one stand-in; perform(type) hands on to its a(type).
package actions;

public abstract class ActionImpl {
    public abstract void a(int type);

    public final void perform(int type) {
        a(type);
    }
}
