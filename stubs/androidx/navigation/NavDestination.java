// Stand-in for navigation's NavDestination: p is its route.
package androidx.navigation;

public class NavDestination {
    public String p;

    /** setRoute. */
    public void g(String route) {
        p = route;
    }
}
