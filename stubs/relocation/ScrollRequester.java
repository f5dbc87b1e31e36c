// Stand-in for Compose foundation's BringIntoViewRequester under SettingsScreens' name: it knows the node it is attached to; nothing scrolls here.
package relocation;

public class ScrollRequester {
    public node.UiNode node;

    /** bringIntoView(): nothing is laid out or scrolled here, so the request completes at once. */
    public Object bringIntoView(Object rect, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
