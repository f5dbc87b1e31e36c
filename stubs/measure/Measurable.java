// Stand-in for Compose's Measurable (skeleton).
package measure;

public class Measurable {
}
