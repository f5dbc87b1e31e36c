// Stand-in for the restart lambda of SettingsScreens.aboutActionItem: composes it again.
package material;

public final class ActionItemLambda implements H1.e_2 {
    private final vector.VectorImage icon;
    private final String label;
    private final ui.ViewModifier modifier;
    private final functions.Action onClick;
    private final int changed;

    public ActionItemLambda(vector.VectorImage icon, String label, ui.ViewModifier modifier, functions.Action onClick,
            int changed) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object changedFlags) {
        app.settings2.SettingsScreens.aboutActionItem(icon, label, modifier, onClick, (F.s_2) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
