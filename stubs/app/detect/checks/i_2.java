// Stand-in for navigation-compose's ComposeNavigator as DetectUtilsKt names it (the navigator NavHost uses).
package app.detect.checks;

public class i_2 extends d1.i_2 {
}
