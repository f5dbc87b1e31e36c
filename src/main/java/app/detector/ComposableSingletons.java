/*
 * Creates seven N.c_2 holders once, during class initialization. Each pairs a fixed integer key
 * with a DialogButtonLambda or CheckScreenContent singleton and the flag false. Callers read the
 * public static final fields, so a holder is never rebuilt per use.
 */
package app.detector;

public abstract class ComposableSingletons {
    public static final N.c_2 lambda1;
    public static final N.c_2 lambda2;
    public static final N.c_2 lambda3;
    public static final N.c_2 lambda4;
    public static final N.c_2 lambda5;
    public static final N.c_2 lambda6;
    public static final N.c_2 lambda7;

    static {
        DialogButtonLambda telegramButton = DialogButtonLambda.telegramButton;
        lambda1 = new N.c_2(158319731, telegramButton, false);
        DialogButtonLambda qqGroupButton = DialogButtonLambda.qqGroupButton;
        lambda2 = new N.c_2(-119637515, qqGroupButton, false);
        CheckScreenContent mainContent = CheckScreenContent.MAIN_CONTENT;
        // lambda3 is the only holder here that wraps a CheckScreenContent body, the explanation
        // row at index 0.
        lambda3 = new N.c_2(845033480, mainContent, false);
        DialogButtonLambda disabledButton = DialogButtonLambda.disabledButton;
        lambda4 = new N.c_2(819030786, disabledButton, false);
        DialogButtonLambda enableButton = DialogButtonLambda.enableButton;
        lambda5 = new N.c_2(1273378863, enableButton, false);
        DialogButtonLambda cancelButton = DialogButtonLambda.cancelButton;
        lambda6 = new N.c_2(1673130804, cancelButton, false);
        DialogButtonLambda packageCheckButton = DialogButtonLambda.packageCheckButton;
        lambda7 = new N.c_2(538599905, packageCheckButton, false);
    }
}
