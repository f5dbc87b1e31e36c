// Stand-in for Compose's Layouts (skeleton).
package measure;

public class Layouts {
}
