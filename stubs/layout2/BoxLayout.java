// Stand-in for Compose's BoxLayout (skeleton).
package layout2;

public class BoxLayout {
}
