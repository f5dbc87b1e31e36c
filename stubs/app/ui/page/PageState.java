// Stand-in for the state PackageCheckCard's click handler is built from (PageState); only passed on here.
package app.ui.page;

public interface PageState {
}
