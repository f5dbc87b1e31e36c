// Stand-in for Compose's TextAlignment (skeleton, cui-b).
package align;

public class TextAlignment {
}
