// Stand-in for Compose's Specs (skeleton, cui-b).
package anim;

public class Specs {
}
