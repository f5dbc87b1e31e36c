// Another name for ComposeUiNode.Constructor: the one stand-in is m0.n_2; this name only points at it.
package layout;

public interface BootStatusSource {
}
