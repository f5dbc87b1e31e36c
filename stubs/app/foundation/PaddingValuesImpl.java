// Stand-in for Compose's PaddingValuesImpl (skeleton).
package app.foundation;

public class PaddingValuesImpl {
}
