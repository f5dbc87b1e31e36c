// Stand-in for Compose's Owner as ModifierLocalManager names it: the modifier-local actions waiting to run
// (pendingActions). An interface, since the manager's owner (layout.StateHolder) is cast to it; one list is shared.
package platform;

public interface ChainCheck {
    vectors.ItemVector pendingActions = new vectors.ItemVector(new Object[16]);
}
