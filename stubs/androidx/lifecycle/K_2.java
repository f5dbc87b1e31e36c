// Stand-in for R8-merged lifecycle helpers: ViewTreeLifecycleOwner get (g) / set (l), ViewTreeViewModelStoreOwner get (h), and ViewModel.viewModelScope (j).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class K_2 {
    /** R.id.view_tree_lifecycle_owner and R.id.view_tree_view_model_store_owner, as the app's ids fix them. */
    static final int LIFECYCLE_OWNER_TAG = 2131034197;
    static final int VIEW_MODEL_STORE_OWNER_TAG = 2131034198;

    private static Object find(View view, int tag) {
        while (view != null) {
            Object owner = view.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static Object g(View view) {
        return find(view, LIFECYCLE_OWNER_TAG);
    }

    public static void l(View view, Object lifecycleOwner) {
        view.setTag(LIFECYCLE_OWNER_TAG, lifecycleOwner);
    }

    public static ViewModelStoreOwner h(View view) {
        return (ViewModelStoreOwner) find(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    public static kotlinx.coroutines.CoroutineScope j(ViewModel model) {
        return model.getViewModelScope();
    }
}
