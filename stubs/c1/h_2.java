// Stand-in for navigation's NavBackStackEntry: b is its destination; id tells entries apart.
package c1;

public class h_2 implements nav.BackStackEntry, common.BackStackEntry {
    private static int nextId;
    public final androidx.navigation.NavDestination b;
    public final String id;

    public h_2(androidx.navigation.NavDestination destination) {
        this.b = destination;
        this.id = "entry" + (++nextId);
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + b.p + ")";
    }
}
