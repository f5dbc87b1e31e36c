// Stand-in for navigation-compose's ComposeNavigator as DestinationResolver names it; the one navigator is app.detect.checks.i_2.
package d1;

public class i_2 extends androidx.navigation.compose.ComposeNavigator {
}
