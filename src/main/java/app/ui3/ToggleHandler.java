package app.ui3;

import app.ui.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A mode switch's change handler: switching off goes straight to onChange; switching on first opens
 * the mode's explainer dialog, whose confirm button turns the mode on.
 */
public final class ToggleHandler extends Lambda implements H1.c_2.ByInvoke {
    public final Function1 onChange;
    public final Flow dialogShown;

    public ToggleHandler(Function1 onChange, Flow dialogShown) {
        super(1);
        this.onChange = onChange;
        this.dialogShown = dialogShown;
    }

    @Override
    public Object invoke(Object checked) {
        if ((Boolean) checked) {
            this.dialogShown.setValue(Boolean.TRUE);
        } else {
            this.onChange.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
