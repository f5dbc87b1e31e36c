package F;

import android.content.SharedPreferences;

import app.ui.Flow;
import app.ui3.MainScreen;
import app.ui3.StateInitializer;

import com.evvilio.detect.MainActivity;
import com.evvilio.detect.core.ProbeEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable lambda class. Variant 7 is MainActivity's root content: it keeps the toggles'
 * preferences (maple_preferences), the dialogs' flags and the update and notice states, and shows
 * {@link MainScreen} with them.
 */
public final class r_2 extends Lambda implements H1.e_2.ByInvoke {
    public final int variant;
    public final Object target;

    public r_2(int variant, Object target) {
        super(2);
        this.variant = variant;
        this.target = target;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        MainActivity activity = (MainActivity) this.target;
        SharedPreferences prefs = (SharedPreferences) composer.remember((Function0) () -> activity.getSharedPreferences("maple_preferences", 0));
        String version = (String) composer.remember((Function0) () -> ProbeEngine.versionName(activity));
        Flow promptShown = (Flow) composer.remember(StateInitializer.DEFAULT_FLAG);
        Flow ultraEnabled = (Flow) composer.remember((Function0) () -> u.K(prefs.getBoolean("maple_ultra_enabled", false), Y_2.m));
        Flow packageDetection = (Flow) composer.remember((Function0) () -> u.K(prefs.getBoolean("package_name_detection_enabled", false), Y_2.m));
        // No part of the app reports a detected package yet, so this dialog's state stays empty.
        Flow detectedPackage = (Flow) composer.remember((Function0) () -> u.K(null, Y_2.m));
        Flow updateInfo = u.v(ProbeEngine.updateInfo, composer);
        Flow pendingUpdate = u.v(ProbeEngine.pendingUpdate, composer);
        Flow notice = u.v(ProbeEngine.latestNotice, composer);
        Flow noticeShown = (Flow) composer.remember(StateInitializer.DEFAULT_FLAG);
        new MainScreen(activity, version, promptShown, ultraEnabled, prefs, packageDetection, detectedPackage,
                updateInfo, pendingUpdate, notice, noticeShown).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
