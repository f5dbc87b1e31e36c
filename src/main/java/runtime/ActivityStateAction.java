package runtime;

import app.ui.StateFlow;

import com.evvilio.detect.MainActivity;

import kotlin.Unit;

import lang.LambdaBase;

/**
 * Merged action capturing the activity, a text and a flag state. Variant 1 acknowledges the notice
 * dialog: the notice is kept in maple_preferences/t3_last_notice and the flag set, which hides the
 * dialog.
 */
public final class ActivityStateAction extends LambdaBase implements app.ui.ScanRouteAction {
    public final MainActivity activity;
    public final String text;
    public final StateFlow state;
    public final int variant;

    public ActivityStateAction(MainActivity activity, String text, StateFlow state, int variant) {
        super(0);
        this.activity = activity;
        this.text = text;
        this.state = state;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        this.activity.getSharedPreferences("maple_preferences", 0).edit().putString("t3_last_notice", this.text).apply();
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
