// Stand-in for Compose's DefaultValues (skeleton).
package layout;

public class DefaultValues {
}
