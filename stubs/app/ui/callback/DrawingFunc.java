// Stand-in for Compose's draw callback under ContentLambda's and DetailLambda's name: a Function0 (the callers keep it as one).
package app.ui.callback;

@SuppressWarnings("rawtypes")
public interface DrawingFunc extends kotlin.jvm.functions.Function0 {
}
