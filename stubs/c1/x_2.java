// Stand-in for navigation's NavGraphBuilder: g its navigator provider, i the destinations added to the graph.
package c1;

public class x_2 {
    public final H_2 g;
    public final java.util.List<androidx.navigation.NavDestination> i = new java.util.ArrayList<>();
    public final String startDestination;

    public x_2(H_2 provider, String startDestination) {
        this.g = provider;
        this.startDestination = startDestination;
    }

    public androidx.navigation.NavDestination find(String route) {
        for (androidx.navigation.NavDestination destination : i) {
            if (java.util.Objects.equals(destination.p, route)) {
                return destination;
            }
        }
        return null;
    }
}
