// Stand-in for Compose's EmptyModifier (skeleton).
package R;

public class EmptyModifier {
}
