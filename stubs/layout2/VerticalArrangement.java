// Stand-in for Compose's VerticalArrangement (skeleton).
package layout2;

public class VerticalArrangement {
}
