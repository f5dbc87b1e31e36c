// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: a is the local (default: the hosting activity when it owns view models), a(composer) its current value.
package a1;

public final class b_2 {
    public static final F.X0_2 a = new F.X0_2((kotlin.jvm.functions.Function0<Object>) b_2::hostOwner);

    static Object hostOwner() {
        n0.e0_2 host = n0.e0_2.composing();
        android.content.Context context = host == null ? null : host.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof androidx.lifecycle.ViewModelStoreOwner)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof androidx.lifecycle.ViewModelStoreOwner ? context : null;
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(F.s_2 composer) {
        return (T) composer.m(a);
    }
}
