// Stand-in for Compose's CharsetHolder (skeleton).
package O;

public class CharsetHolder {
}
