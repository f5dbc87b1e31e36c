// Stand-in for Compose's TextAlign (skeleton, cui-b).
package app.text.style;

public class TextAlign {
}
