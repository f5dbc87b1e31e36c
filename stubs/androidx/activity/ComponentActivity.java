// Stand-in for AndroidX's ComponentActivity over Android's own Activity: owns the view models (cleared when it finishes for good), the activity-result registry (e.h_2), whose permission and activity results it hands back, and the back callbacks (BackHandler).
package androidx.activity;

import android.content.Intent;

public class ComponentActivity extends android.app.Activity
        implements androidx.lifecycle.W_2, androidx.lifecycle.j_2, e.i_2 {
    private final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();
    private final e.h_2 activityResultRegistry = new e.h_2(this);
    private int nextLocalKey;

    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.lifecycle.ViewModelProvider.NEW_INSTANCE;
    }

    @Override
    public Z0.b_2 getDefaultViewModelCreationExtras() {
        return Z0.a_2.b;
    }

    @Override
    public e.h_2 getActivityResultRegistry() {
        return activityResultRegistry;
    }

    /** registerForActivityResult(contract, callback): the callback gets the contract's parsed result. */
    public final e.b_2 registerForActivityResult(f.b_2 contract, Object callback) {
        return activityResultRegistry.register("activity_rq#" + nextLocalKey++, contract, callback);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!activityResultRegistry.dispatchPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private final java.util.List<c.e_2> backCallbacks = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** OnBackPressedDispatcher.addCallback: the last added enabled callback takes a back press. */
    public final void addBackCallback(c.e_2 callback) {
        backCallbacks.add(callback);
    }

    public final void removeBackCallback(c.e_2 callback) {
        backCallbacks.remove(callback);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            c.e_2 callback = backCallbacks.get(i);
            if (callback.a) {
                callback.handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }
}
