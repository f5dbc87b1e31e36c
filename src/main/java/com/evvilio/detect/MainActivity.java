/*
 * Hosts the app's screen. onCreate sets up edge-to-edge system bars and restores two flags from
 * the saved state. It then starts a one-time background startup thread and installs Compose
 * content, reusing an existing compose view if one is already the first content child. Splash
 * completion lives in the delegate created in the constructor and is read and written through
 * getSplashFinished and setSplashFinished. The notification permission request is guarded by
 * notificationPermissionRequested, which onSaveInstanceState stores so that a recreated activity
 * does not ask again.
 */
package com.evvilio.detect;

import F.Y_2;
import F.d0_2;
import F.u;

import I1.Intrinsics;

import P.g_2;

import a.a_2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.MainActivityCompanion;

import app.detect.J_2;
import app.detect.K_2;
import app.detect.p_2;
import app.detect.r_2;
import app.detect.t_2;

import c.f_2;

import app.detect.report.G_2;

import com.evvilio.detect.core.ProbeEngine;
import com.evvilio.detect.core.SnapshotTask;

import f.b_2;

import n0.e0_2;

import w1.z;

public final class MainActivity extends ComponentActivity {
    public static final MainActivityCompanion Companion = new MainActivityCompanion();
    public static final int $stable = 8;
    private static final String NOTIFICATION_REQUESTED_KEY = "notification_requested";
    private static final String SPLASH_FINISHED_KEY = "splash_finished";
    /**
     * Created holding false. The getter and setter box and unbox the Boolean, so callers only see
     * a plain boolean.
     */
    private final d0_2 splashFinished$delegate;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the activity reaches STARTED. Its callback delivers the grant result to
     * showPermissionDeniedToast.
     */
    private final e.b_2 notificationPermissionLauncher;
    /**
     * Persisted across recreation under NOTIFICATION_REQUESTED_KEY, so the system prompt is
     * launched at most once for each saved-state chain.
     */
    private boolean notificationPermissionRequested;

    /**
     * Static entry point that forwards the launcher's grant result to the private toast helper.
     */
    public static void onNotificationPermissionResult(MainActivity mainActivity, boolean isGranted) {
        showPermissionDeniedToast(mainActivity, isGranted);
    }

    public MainActivity() {
        this.splashFinished$delegate = u.K(Boolean.FALSE, Y_2.m);
        this.notificationPermissionLauncher = registerForActivityResult(new b_2(), new g_2(2, this));
    }

    public final boolean getSplashFinished() {
        return ((Boolean) splashFinished$delegate.getValue()).booleanValue();
    }

    /**
     * A granted result returns silently. Only a denial shows a long toast explaining what the
     * permission is for.
     */
    private static final void showPermissionDeniedToast(MainActivity this$0, boolean isGranted) {
        Intrinsics.f(this$0, "this$0");
        if (isGranted) {
            return;
        }
        Toast.makeText(this$0, "通知权限用于扫描进度提示，不影响检测功能", 1).show();
    }

    /**
     * The flag is set before anything else. A second call is therefore a no-op even when the first
     * one skipped the prompt on API below 33, found the permission already granted, or threw.
     */
    public final void requestRequiredPermissions() {
        if (this.notificationPermissionRequested) {
            return;
        }
        this.notificationPermissionRequested = true;
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. A non-zero result from
            // a_2.k means it is not yet granted.
            if (Build.VERSION.SDK_INT >= 33 && a_2.k(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                this.notificationPermissionLauncher.a("android.permission.POST_NOTIFICATIONS");
            }
        } catch (Throwable th) {
            // Any Throwable is caught and handed to z.y, so a permission failure never breaks
            // activity startup.
            z.y(th);
        }
    }

    public final void setSplashFinished(boolean finished) {
        splashFinished$delegate.setValue(Boolean.valueOf(finished));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One darkness detector is shared by both bar styles. The status bar style uses 0 for both
        // of its values, while the navigation bar style takes p_2.a and p_2.b.
        H1.c_2 detectDarkMode = J_2.k;
        K_2 statusBarStyle = new K_2(0, 0, detectDarkMode);
        K_2 navigationBarStyle = new K_2(p_2.a, p_2.b, detectDarkMode);
        View rootView = getWindow().getDecorView();
        Intrinsics.e(rootView, "window.decorView");
        Resources resources = rootView.getResources();
        Intrinsics.e(resources, "view.resources");
        // The detector is evaluated separately for the status bar and the navigation bar, in both
        // cases against the decor view's resources.
        boolean statusBarDark = ((Boolean) detectDarkMode.m(resources)).booleanValue();
        Resources resources2 = rootView.getResources();
        Intrinsics.e(resources2, "view.resources");
        boolean navigationBarDark = ((Boolean) detectDarkMode.m(resources2)).booleanValue();
        int sdkInt = Build.VERSION.SDK_INT;
        r_2 edgeToEdge;
        // Chooses the edge-to-edge implementation by API level: b.u from 30, t_2 on 29 and r_2
        // below that. All three are driven through the same r_2 calls a and b.
        if (sdkInt >= 30) {
            edgeToEdge = new b.u();
        } else if (sdkInt >= 29) {
            edgeToEdge = new t_2();
        } else {
            edgeToEdge = new r_2();
        }
        Window window = getWindow();
        Intrinsics.e(window, "window");
        edgeToEdge.a(statusBarStyle, navigationBarStyle, window, rootView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        Intrinsics.e(window2, "window");
        edgeToEdge.b(window2);
        // A null bundle means a fresh launch, so both flags start false. After recreation they
        // come back from the keys that onSaveInstanceState wrote.
        setSplashFinished(savedInstanceState != null && savedInstanceState.getBoolean(SPLASH_FINISHED_KEY));
        this.notificationPermissionRequested = savedInstanceState != null && savedInstanceState.getBoolean(NOTIFICATION_REQUESTED_KEY);
        try {
            // Only the first activity start schedules the startup thread
            if (ProbeEngine.startupScheduled.compareAndSet(false, true)) {
                // The application context is passed, so the daemon thread receives no reference to
                // this activity.
                final Context applicationContext = getApplicationContext();
                Thread thread = new Thread(new SnapshotTask(applicationContext, 0), "maple-t3-startup");
                thread.setDaemon(true);
                thread.start();
            }
        } catch (Throwable th) {
            z.y(th);
        }
        // The Compose content wraps composeScreenLambda, which is bound to this activity.
        F.r_2 composeScreenLambda = new F.r_2(7, this);
        N.c_2 content = new N.c_2(1452587097, composeScreenLambda, true);
        ViewGroup.LayoutParams layoutParams = f_2.a;
        // If the content frame's first child is already an e0_2, only its content is replaced.
        // This avoids stacking a second compose view on recreation.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        e0_2 composeView = childAt instanceof e0_2 ? (e0_2) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            e0_2 composeView2 = new e0_2(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);
            // When the decor view lacks them, it first gets this activity registered as its
            // lifecycle owner, as the value of a view tag and through G_2.R. Only then is the new
            // compose view set as content.
            View decorView = getWindow().getDecorView();
            if (androidx.lifecycle.K_2.g(decorView) == null) {
                androidx.lifecycle.K_2.l(decorView, this);
            }
            if (androidx.lifecycle.K_2.h(decorView) == null) {
                decorView.setTag(2131034198, this);
            }
            if (G_2.E(decorView) == null) {
                G_2.R(decorView, this);
            }
            setContentView(composeView2, f_2.a);
        }
        // Only a restored state with the splash already finished triggers the request here. On a
        // fresh launch nothing is requested in onCreate.
        if (getSplashFinished()) {
            requestRequiredPermissions();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both flags are written before calling super, under the same keys that onCreate reads.
        Intrinsics.f(outState, "outState");
        outState.putBoolean(SPLASH_FINISHED_KEY, getSplashFinished());
        outState.putBoolean(NOTIFICATION_REQUESTED_KEY, this.notificationPermissionRequested);
        super.onSaveInstanceState(outState);
    }
}
