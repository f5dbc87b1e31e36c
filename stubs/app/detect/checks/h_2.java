// Stand-in for navigation-compose's ComposeNavigator.Destination as DetectUtilsKt names it.
package app.detect.checks;

public class h_2 extends androidx.navigation.compose.ComposeNavigator.Destination {
    public h_2(i_2 navigator, Object content) {
        super(navigator, content);
    }
}
