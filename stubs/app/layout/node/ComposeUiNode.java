// Another name for Compose's ComposeUiNode.Companion: the one stand-in is m0.i_2; this name only points at it.
package app.layout.node;

public class ComposeUiNode extends m0.i_2 {
}
