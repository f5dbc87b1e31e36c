// Stand-in for Compose's RowScope (skeleton).
package app.ui.layout;

public class RowScope {
}
