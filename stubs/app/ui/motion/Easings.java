// Stand-in for Compose's Easings (skeleton, cui-b).
package app.ui.motion;

public class Easings {
}
