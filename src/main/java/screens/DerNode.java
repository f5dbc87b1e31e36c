package screens;

import app.settings2.SettingsScreens;
import app.ui.Flow;
import app.ui3.FlagSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Merged composable lambda class. Variant 1 is the settings tab's animated content: the about page
 * while the about flag is set (its back button clears the flag), else the settings list (its about
 * row sets the flag).
 */
public final class DerNode extends Lambda implements Function4 {
    public final String version;
    public final Flow aboutState;
    public final int variant;

    public DerNode(String version, Flow aboutState, int variant) {
        super(4);
        this.version = version;
        this.aboutState = aboutState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object showAbout, Object composerArg, Object changed) {
        F.s_2 composer = (F.s_2) composerArg;
        if ((Boolean) showAbout) {
            composer.startReplaceableGroup(1);
            SettingsScreens.AboutPage(this.version, new FlagSetter(this.aboutState, 8), composer, 0);
        } else {
            composer.startReplaceableGroup(0);
            SettingsScreens.SettingsPage(this.version, new FlagSetter(this.aboutState, 9), composer, 0);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
