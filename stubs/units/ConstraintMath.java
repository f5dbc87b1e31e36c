// Stand-in for Compose's ConstraintMath (skeleton).
package units;

public class ConstraintMath {
}
