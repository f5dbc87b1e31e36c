// Stand-in for Compose's TypefaceStyleSpan (skeleton, cui-b).
package spans;

public class TypefaceStyleSpan {
}
