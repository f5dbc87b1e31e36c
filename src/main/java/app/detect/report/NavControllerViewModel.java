/*
 * Keeps view model stores keyed by string in insertion order. When this view model is cleared, it
 * clears every store before emptying the map. toString shows the identity hash in hex, then lists
 * the keys in that same order separated by commas. Companion exposes the factory that creates it.
 */
package app.detect.report;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel {
    public static final NavViewModelFactory Companion = new NavViewModelFactory();
    public final LinkedHashMap<String, ViewModelStore> viewModelStores = new LinkedHashMap<>();

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        Iterator<ViewModelStore> it = this.viewModelStores.values().iterator();
        while (it.hasNext()) {
            it.next().clear();
        }
        this.viewModelStores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Iterator<String> it = this.viewModelStores.keySet().iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }
}
