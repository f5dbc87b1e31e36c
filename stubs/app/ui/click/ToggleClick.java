// Stand-in for Compose's ToggleClick (skeleton, cui-b).
package app.ui.click;

public class ToggleClick {
}
