// Stand-in for Compose's Owner as ModifierLocalManager names it: the modifier-local actions waiting to run (pendingActions).
package platform;

public abstract class ChainCheck {
    public final vectors.ItemVector pendingActions = new vectors.ItemVector(new Object[16]);
}
