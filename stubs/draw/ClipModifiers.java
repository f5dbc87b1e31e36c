// Stand-in for Compose's ClipModifiers (skeleton).
package draw;

public class ClipModifiers {
}
