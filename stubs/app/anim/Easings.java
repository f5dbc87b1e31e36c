// Stand-in for Compose's Easings (skeleton, cui-b).
package app.anim;

public class Easings {
}
