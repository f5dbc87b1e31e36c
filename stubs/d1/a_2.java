// Stand-in for Navigation Compose's BackStackEntryIdViewModel: the id a back-stack entry's saved state is kept under
// (c) and a weak reference to the SaveableStateHolder (d).
package d1;

public final class a_2 extends androidx.lifecycle.P_2 {
    public final Object c = java.util.UUID.randomUUID();
    public java.lang.ref.WeakReference d;
}
