// Stand-in for Compose's Transitions (skeleton, cui-b).
package app.ui.animation;

public class Transitions {
}
