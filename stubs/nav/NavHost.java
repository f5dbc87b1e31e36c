// Stand-in for navigation-compose's NavHost and rememberNavController: NavHost builds the graph and composes the current route's content (transitions finish at once).
package nav;

public final class NavHost {
    public static NavController rememberNavController(F.s_2 composer) {
        return (NavController) composer.remember((kotlin.jvm.functions.Function0<Object>) NavController::new);
    }

    /** builder is the graph lambda (NavGraphBuilder.() -> Unit); the transitions are kept by the destinations. */
    public static void NavHost(NavController controller, String startDestination, Object modifier,
            Object enterTransition, Object exitTransition, Object builder, F.s_2 composer) {
        NavBuilder graph = new NavBuilder(controller.provider, startDestination);
        F.c_2.invoke1(builder, graph);
        controller.setGraph(graph);
        node.UiNode host = node.UiNode.begin(composer, "NavHost");
        host.setModifier(modifier);
        String route = controller.getCurrentRoute();
        androidx.navigation.NavDestination destination = graph.find(route);
        composer.startReplaceableGroup(route == null ? 0 : route.hashCode());
        if (destination instanceof androidx.navigation.compose.ComposeNavigator.Destination) {
            Object content = ((androidx.navigation.compose.ComposeNavigator.Destination) destination).content;
            F.c_2.invoke4(content, new l.k_2(), controller.entry(route), composer, 0);
        }
        composer.endReplaceableGroup();
        node.UiNode.end(composer);
    }
}
