// Stand-in for Compose's ActionModeHandler (skeleton, cui-b).
package actionmode;

public class ActionModeHandler {
}
