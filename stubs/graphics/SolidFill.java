// Stand-in for Compose's SolidFill (skeleton).
package graphics;

public class SolidFill {
}
