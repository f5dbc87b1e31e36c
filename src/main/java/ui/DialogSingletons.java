package ui;

import app.detector.CheckScreenContent;
import app.detector.DialogButtonLambda;

/**
 * The dialogs' fixed composable parts, each built once: the icon and title of the blocked-account
 * dialog (SectionHeader), the notice dialog and the update dialog, and the labels of their buttons.
 */
public abstract class DialogSingletons {
    public static final N.c_2 infoIcon = new N.c_2(-1186430219, CheckScreenContent.BLOCKED_ICON, false);
    public static final N.c_2 infoTitle = new N.c_2(1312357450, CheckScreenContent.BLOCKED_TEXT, false);
    public static final N.c_2 noticeIcon = new N.c_2(-481238170, CheckScreenContent.ERROR_ICON, false);
    public static final N.c_2 noticeTitle = new N.c_2(1695436711, CheckScreenContent.NOTICE_TEXT, false);
    public static final N.c_2 updateIcon = new N.c_2(2046305062, CheckScreenContent.SECONDARY_ICON, false);
    public static final N.c_2 updateTitle = new N.c_2(-550218841, CheckScreenContent.UPDATE_TEXT, false);
    public static final N.c_2 exitLabel = new N.c_2(-862145470, DialogButtonLambda.exitButton, false);
    public static final N.c_2 acknowledgeLabel = new N.c_2(1240612897, DialogButtonLambda.acknowledgeButton, false);
    public static final N.c_2 noUpdateLabel = new N.c_2(-1107938079, DialogButtonLambda.noUpdateButton, false);
}
