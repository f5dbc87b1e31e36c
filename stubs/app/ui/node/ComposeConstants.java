// Another name for Compose's ComposeUiNode.Companion: the one stand-in is m0.i_2; this name only points at it.
package app.ui.node;

public class ComposeConstants extends m0.i_2 {
}
