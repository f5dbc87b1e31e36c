// Another name for Compose's Owner as ModifierLocalManager keeps it: the one stand-in is platform.ChainCheck; this name only points at it.
package layout;

public interface StateHolder extends platform.ChainCheck {
}
