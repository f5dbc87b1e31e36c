// Stand-in for Compose's Measurable (skeleton).
package layout;

public class Measurable {
}
