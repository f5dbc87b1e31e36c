// Stand-in for Compose's draw callback type (a DrawScope.() -> Unit) under ContentLambda's and DetailLambda's name.
package app.ui.callback;

public interface DrawingFunc {
}
