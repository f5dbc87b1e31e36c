// Stand-in for Compose foundation's MutableInteractionSource under SettingsScreens' name: a p.l_2.
package interaction;

public class InteractionSource extends p.l_2 {
}
