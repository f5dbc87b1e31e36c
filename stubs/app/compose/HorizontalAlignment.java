// Stand-in for Compose's HorizontalAlignment (skeleton).
package app.compose;

public class HorizontalAlignment {
}
