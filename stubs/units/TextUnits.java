// Stand-in for Compose's TextUnits (skeleton).
package units;

public class TextUnits {
}
