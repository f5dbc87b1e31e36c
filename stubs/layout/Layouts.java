// Stand-in for Compose's Layouts (skeleton).
package layout;

public class Layouts {
}
