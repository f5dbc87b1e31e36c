// Stand-in for Compose's ChainCheck (skeleton).
package containers;

public class ChainCheck {
}
