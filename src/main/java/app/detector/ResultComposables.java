/*
 * Creates two N.c_2 holders at class initialization, each wrapping one of the two join-button
 * DialogButtonLambda singletons under its own fixed key.
 */
package app.detector;

public abstract class ResultComposables {
    public static final N.c_2 lambda1;
    public static final N.c_2 lambda2;

    static {
        DialogButtonLambda telegramJoinButton = DialogButtonLambda.telegramJoinButton;
        lambda1 = new N.c_2(1095555313, telegramJoinButton, false);
        DialogButtonLambda qqJoinButton = DialogButtonLambda.qqJoinButton;
        lambda2 = new N.c_2(-1744252685, qqJoinButton, false);
    }
}
