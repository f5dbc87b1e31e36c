package panels;

import app.detector.DetectorScreen;
import app.detector.RootDetectionContent;
import app.ui.Flow;
import app.ui3.ActionLambda;
import app.ui3.NavGraphBuilderLambda;
import app.ui3.NavGraphLambda;
import app.ui3.StateInitializer;
import app.ui3.ThemeSourceCoroutine;
import app.ui3.ToggleHandler;

import functions.Check;

import kotlin.jvm.functions.Function1;

import nav.NavController;
import nav.NavHost;

import node.UiNode;

import routes.SourceStatus;

import widgets.DetectWidgets;

/**
 * The main screen under the splash: the MapleUltra and package-detection switches, the four tabs
 * in a NavHost and the bottom bar that switches them. Switching a mode on first shows its explainer
 * dialog. The route shown puts its scan lane in front (ThemeSourceCoroutine).
 */
public final class SettingsComposables {
    private SettingsComposables() {
    }

    public static void togglePanel(boolean ultraOn, Function1 onUltraChange, boolean packageOn, Function1 onPackageChange,
            F.s_2 composer, int changed) {
        composer.startReplaceableGroup(-1763028154);
        NavController navController = NavHost.rememberNavController(composer);
        Flow ultraDialog = (Flow) composer.remember(StateInitializer.DEFAULT_FLAG);
        Flow packageDialog = (Flow) composer.remember(StateInitializer.DEFAULT_FLAG);
        UiNode column = UiNode.begin(composer, "Column");
        DetectWidgets.ToggleRow(ultraOn, new ToggleHandler(onUltraChange, ultraDialog), packageOn,
                new ToggleHandler(onPackageChange, packageDialog), composer, 0);
        // The scan screens get the MapleUltra switch's handler and the action that turns the mode
        // off, or asks through its explainer before turning it on.
        H1.c_2 onUltraSelect = value -> onUltraChange.invoke(value);
        ActionLambda ultraAction = new ActionLambda(1, onUltraChange, ultraDialog, ultraOn);
        H1.a_2 onUltraAction = ultraAction::invoke;
        NavHost.NavHost(navController, SourceStatus.SYSTEM.route, null, NavGraphLambda.ENTER_TRANSITION,
                NavGraphLambda.EXIT_TRANSITION, new NavGraphBuilderLambda(ultraOn, onUltraSelect, packageOn, onUltraAction), composer);
        String route = navController.getCurrentRoute();
        F.u.d(composer, new ThemeSourceCoroutine(route, null), route);
        UiNode.begin(composer, "Row");
        for (SourceStatus status : SourceStatus.values()) {
            boolean selected = status.route.equals(route);
            Object onClick = (H1.a_2) () -> {
                navController.navigate(status.route);
                return kotlin.Unit.INSTANCE;
            };
            DetectWidgets.SourceChip(status, selected, 0L, false,
                    androidx.compose.foundation.a_2.d(R.i_2.b, null, null, true, null, onClick, 28), composer, 0);
        }
        UiNode.end(composer);
        UiNode.end(composer);
        explainer(ultraDialog, onUltraChange, true, composer);
        explainer(packageDialog, onPackageChange, false, composer);
        composer.endReplaceableGroup();
    }

    /** A mode's explainer dialog while its flag is set: confirm turns the mode on, both buttons close it. */
    private static void explainer(Flow shown, Function1 onChange, boolean ultra, F.s_2 composer) {
        composer.startReplaceableGroup(ultra ? 1 : 2);
        if ((Boolean) shown.getValue()) {
            Check dismiss = () -> {
                shown.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            Check confirm = () -> {
                shown.setValue(Boolean.FALSE);
                onChange.invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            UiNode.begin(composer, "Dialog");
            if (ultra) {
                new DetectorScreen((platform.UriHandler) composer.consume(n0.f0_2.o), dismiss, confirm, 1).invoke(composer, 0);
            } else {
                new RootDetectionContent(dismiss, confirm, 1).i(composer, 0);
            }
            UiNode.end(composer);
        }
        composer.endReplaceableGroup();
    }
}
