// Stand-in for Compose's DefaultValues (skeleton).
package units;

public class DefaultValues {
}
