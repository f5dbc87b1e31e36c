// Stand-in for navigation's NavHostController: a back stack of routes; navigate pushes (or brings back) a route, popBackStack pops; a change recomposes.
package nav;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    public final c1.H_2 provider = new c1.H_2();
    final List<String> routes = new ArrayList<>();
    final java.util.Map<String, c1.h_2> entries = new java.util.HashMap<>();
    NavBuilder graph;
    private final androidx.compose.runtime.ParcelableSnapshotMutableState version = F.u.K(0, F.Y_2.m);

    private void changed(boolean pop) {
        navigator().c.setValue(pop);
        version.setValue((Integer) version.getValue() + 1);
    }

    app.detect.checks.i_2 navigator() {
        return (app.detect.checks.i_2) provider.b(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.detect.checks.i_2.class));
    }

    /** The route shown now (null before the graph is set). */
    public String getCurrentRoute() {
        version.getValue();
        return routes.isEmpty() ? null : routes.get(routes.size() - 1);
    }

    public c1.h_2 getCurrentBackStackEntry() {
        String route = getCurrentRoute();
        return route == null ? null : entries.get(route);
    }

    /** navigate(route) with launchSingleTop: a route already on the stack comes to the top. */
    public void navigate(String route) {
        if (graph != null && graph.find(route) == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph.startDestination);
        }
        if (route.equals(getCurrentRoute())) {
            return;
        }
        routes.remove(route);
        routes.add(route);
        changed(false);
    }

    public boolean popBackStack() {
        if (routes.size() <= 1) {
            return false;
        }
        entries.remove(routes.remove(routes.size() - 1));
        changed(true);
        return true;
    }

    /** addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries): the entry's route comes to the top. */
    public void addEntryToBackStack(androidx.navigation.NavDestination node, android.os.Bundle args, BackStackEntry entry, List restored) {
        routes.remove(node.p);
        routes.add(node.p);
        entries.put(node.p, (c1.h_2) entry);
        changed(false);
    }

    void setGraph(NavBuilder builder) {
        graph = builder;
        if (routes.isEmpty()) {
            routes.add(builder.startDestination);
        }
    }

    c1.h_2 entry(String route) {
        return entries.computeIfAbsent(route, r -> new c1.h_2(graph.find(r)));
    }
}
