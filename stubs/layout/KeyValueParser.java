// Stand-in for Compose's KeyValueParser (skeleton).
package layout;

public class KeyValueParser {
}
