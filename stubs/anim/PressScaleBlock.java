// Stand-in for Compose's PressScaleBlock (skeleton, cui-b).
package anim;

public class PressScaleBlock {
}
