// Stand-in for Compose's UnitValue (skeleton).
package app.unit;

public class UnitValue {
}
