// Stand-in for AndroidX's ViewModel (androidx.lifecycle.ViewModel): cleared once by its store; its viewModelScope is cancelled then.
package androidx.lifecycle;

public abstract class ViewModel {
    private kotlinx.coroutines.CoroutineScope scope;
    private boolean cleared;

    protected void onCleared() {
    }

    /** viewModelScope: a supervisor scope on the main thread, cancelled when the model is cleared. */
    public final synchronized kotlinx.coroutines.CoroutineScope getViewModelScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    F.u.MAIN.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null)));
            if (cleared) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            }
        }
        return scope;
    }

    final void clear() {
        synchronized (this) {
            cleared = true;
            if (scope != null) {
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            }
        }
        onCleared();
    }
}
