// Stand-in for Compose's PageState (skeleton, cui-b).
package app.ui.page;

public class PageState {
}
