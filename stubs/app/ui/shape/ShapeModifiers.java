// Stand-in for Compose's Modifier.clip(shape), under the name one file gives it.
package app.ui.shape;

public class ShapeModifiers {
    public static R.Scope clip(R.k_2 modifier, X.H_2 shape) {
        return f0.c_2.i(modifier, shape);
    }
}
