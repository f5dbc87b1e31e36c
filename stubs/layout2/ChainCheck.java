// Stand-in for Compose's ChainCheck (skeleton).
package layout2;

public class ChainCheck {
}
