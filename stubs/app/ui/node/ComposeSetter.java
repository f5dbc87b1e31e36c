// Another name for a ComposeUiNode setter: the one stand-in is m0.h_2; this name only points at it.
package app.ui.node;

public interface ComposeSetter {
}
