package panels;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import app.detect.checks.DetectUtilsKt;
import app.detect3.PointerInputCoroutine;
import app.detector.DetectorScreen;
import app.detector.LiquidConfig;
import app.detector.RootDetectionContent;
import app.detector.ScanProgressState;
import app.scan.ui.ScanUiHelpers;
import app.ui.Flow;
import app.ui3.ActionLambda;
import app.ui3.DropletBoxContent;
import app.ui3.NavGraphBuilderLambda;
import app.ui3.NavGraphLambda;
import app.ui3.ProgressUpdater;
import app.ui3.StateInitializer;
import app.ui3.ThemeSourceCoroutine;
import app.ui3.ToggleHandler;

import brushes.RectShape;

import functions.Check;

import graphics.ColorValue;
import graphics.GradientBrush;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ContextScope;

import nav.NavController;
import nav.NavHost;
import nav.SelectHandler;

import node.UiNode;

import routes.SourceStatus;

import theme.Palette;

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
        ToggleHandler onUltraSelect = new ToggleHandler(onUltraChange, ultraDialog);
        DetectWidgets.ToggleRow(ultraOn, onUltraSelect, packageOn,
                new ToggleHandler(onPackageChange, packageDialog), composer, 0);
        // The scan screens get the MapleUltra switch's handler (which asks first, as the top switch does) and the
        // action that turns the mode off, or asks through its explainer before turning it on.
        ActionLambda ultraAction = new ActionLambda(1, onUltraChange, ultraDialog, ultraOn);
        H1.a_2 onUltraAction = ultraAction::invoke;
        NavHost.NavHost(navController, SourceStatus.SYSTEM.route, null, NavGraphLambda.ENTER_TRANSITION,
                NavGraphLambda.EXIT_TRANSITION, new NavGraphBuilderLambda(ultraOn, onUltraSelect, packageOn, onUltraAction), composer);
        String route = navController.getCurrentRoute();
        F.u.d(composer, new ThemeSourceCoroutine(route, null), route);
        // The bar's chips switch the route; the droplet follows the route shown.
        int selectedIndex = 0;
        for (SourceStatus status : SourceStatus.values()) {
            if (status.route.equals(route)) {
                selectedIndex = status.ordinal();
            }
        }
        SelectHandler onSelect = status -> {
            navController.navigate(((SourceStatus) status).route);
            return kotlin.Unit.INSTANCE;
        };
        dropletBar(selectedIndex, onSelect, composer);
        UiNode.end(composer);
        explainer(ultraDialog, onUltraChange, true, composer);
        explainer(packageDialog, onPackageChange, false, composer);
        composer.endReplaceableGroup();
    }

    /**
     * The bottom droplet bar, built as SelectableChipRow builds its droplet row: a motion state on a remembered
     * coroutine scope that ProgressUpdater moves to the selected index, the pointer-input drag over the bar, and
     * the chips with the moving droplet in a BoxWithConstraints (DropletBoxContent).
     */
    private static void dropletBar(int selectedIndex, SelectHandler onSelect, F.s_2 composer) {
        composer.startReplaceableGroup(-1185637020);
        List items = Arrays.asList(SourceStatus.values());
        d0.a_2 haptics = (d0.a_2) composer.consume(n0.f0_2.i);
        F.d0_2 itemsState = F.u.N(items, composer);
        F.d0_2 onSelectState = F.u.N(onSelect, composer);
        ContextScope scope = (ContextScope) composer.remember((Function0) () -> F.u.z(composer));
        ScanProgressState motion = (ScanProgressState) composer.remember(
                (Function0) () -> new ScanProgressState(scope, selectedIndex, items.size(), 1.3F));
        ParcelableSnapshotMutableIntState currentIndex = (ParcelableSnapshotMutableIntState) composer.remember(
                (Function0) () -> F.u.J(selectedIndex));
        F.u.d(composer, new ProgressUpdater(selectedIndex, motion, currentIndex, null), selectedIndex);
        R.k_2 modifier = h0.w_2.a(androidx.compose.foundation.layout.b_2.d(R.i_2.b, 1.0F), items.size(),
                new PointerInputCoroutine(motion, items.size(), currentIndex, itemsState, onSelectState, haptics, null, 0));
        // DropletBoxContent's isSelected picks a denser fill and a fainter highlight, the look for a dark
        // background, so it gets the dark theme (read as SelectableChipRow reads it). Nothing in the code
        // gives the bar a background colour or brush, a liquid layer or a chip colour: it gets clear ones,
        // none, and the text's own colour (unspecified).
        GradientBrush clear = RectShape.verticalGradient(
                Arrays.asList(new ColorValue(ColorValue.CLEAR), new ColorValue(ColorValue.CLEAR)), 0F, 0F, 6);
        DetectUtilsKt.ConstrainedBox(modifier, null, false, N.h_2.b(composer, -1390464939,
                new DropletBoxContent(items, motion, ScanUiHelpers.isDarkTheme(composer), new Palette(Palette.ACCENT),
                        new LiquidConfig(false), ColorValue.CLEAR, clear, selectedIndex, X.s_2.g, onSelect)), composer, 3072);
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
