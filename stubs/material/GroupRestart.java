// Stand-in for restart lambdas R8 merged into package material: variant 10 recomposes SettingsScreens.settingsRow, 11 settingsSection.
package material;

public final class GroupRestart implements H1.e_2 {
    private final int changed, variant;
    private final Object first;
    private final lambdas.ContentLambda content;

    public GroupRestart(int changed, int variant, Object first, lambdas.ContentLambda content) {
        this.changed = changed;
        this.variant = variant;
        this.first = first;
        this.content = content;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        if (variant == 10) {
            app.settings2.SettingsScreens.settingsRow((functions.Action) first, content, (F.s_2) composer, changed | 1);
        } else {
            app.settings2.SettingsScreens.settingsSection((String) first, content, (F.s_2) composer, changed | 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
