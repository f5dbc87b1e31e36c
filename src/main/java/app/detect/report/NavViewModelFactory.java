/*
 * Ignores the requested class and returns a new, empty NavControllerViewModel on each create call.
 */
package app.detect.report;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NavViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls) {
        return new NavControllerViewModel();
    }
}
