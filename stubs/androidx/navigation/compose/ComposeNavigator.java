// Stand-in for navigation-compose's ComposeNavigator: c is isPop (whether the last change was a pop); Destination holds a route's composable content and its transition lambdas (s enter, t exit, u popEnter, v popExit).
package androidx.navigation.compose;

import kotlin.jvm.functions.Function1;

public class ComposeNavigator {
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> c = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);

    public static class Destination extends androidx.navigation.NavDestination {
        public final ComposeNavigator navigator;
        public final Object content;
        public Function1<Object, Object> s, t, u, v;

        public Destination(ComposeNavigator navigator, Object content) {
            this.navigator = navigator;
            this.content = content;
        }
    }
}
