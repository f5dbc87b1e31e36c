// Stand-in for Compose's AndroidCompositionLocals: b LocalContext, c LocalConfiguration, d LocalLifecycleOwner, e LocalSavedStateRegistryOwner, f LocalView; their defaults come from the ComposeView composing now.
package n0;

import android.content.Context;

public final class Q_2 {
    static android.view.View view() {
        e0_2 host = e0_2.composing();
        if (host == null) {
            throw new IllegalStateException("CompositionLocal read outside a ComposeView");
        }
        return host;
    }

    static Context context() {
        return view().getContext();
    }

    public static final F.X0_2 b = new F.X0_2((kotlin.jvm.functions.Function0<Object>) Q_2::context);
    public static final F.X0_2 c = new F.X0_2(
            (kotlin.jvm.functions.Function0<Object>) () -> context().getResources().getConfiguration());
    public static final F.X0_2 d = new F.X0_2((kotlin.jvm.functions.Function0<Object>) Q_2::context);
    public static final F.X0_2 e = new F.X0_2((kotlin.jvm.functions.Function0<Object>) Q_2::context);
    public static final F.X0_2 f = new F.X0_2((kotlin.jvm.functions.Function0<Object>) Q_2::view);
}
