// Stand-in for Compose's ActionModeHandler (skeleton, cui-b).
package textmenu;

public class ActionModeHandler {
}
