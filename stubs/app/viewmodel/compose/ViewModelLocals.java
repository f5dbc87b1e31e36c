// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under DeviceInfoKt's name: hands on to a1.b_2.
package app.viewmodel.compose;

public final class ViewModelLocals {
    public static <T> T current(F.s_2 composer) {
        return a1.b_2.a(composer);
    }
}
