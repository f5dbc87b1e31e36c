// Stand-in for Compose's Easing (skeleton, cui-b).
package app.ui.motion;

public class Easing {
}
