// Stand-in for Compose's BrushFactory (skeleton).
package C0;

public class BrushFactory {
}
