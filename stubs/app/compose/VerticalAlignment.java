// Stand-in for Compose's VerticalAlignment (skeleton).
package app.compose;

public class VerticalAlignment {
}
