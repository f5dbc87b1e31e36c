// Stand-in for Compose's UnitValue (skeleton).
package layout;

public class UnitValue {
}
