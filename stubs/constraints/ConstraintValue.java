// Stand-in for Compose's ConstraintValue (skeleton).
package constraints;

public class ConstraintValue {
}
